/*
 * Fetches one agency's home page data by id for an AgencyContract.View2 screen. The model call
 * runs on the io scheduler and results arrive on the Android main thread. The stream ends with the
 * view's lifecycle, and AgencyHomePageSubscriber receives the result together with the injected
 * rxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.AgencyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AgencyHomePagePresenter extends BasePresenter<AgencyContract.Model, AgencyContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AgencyHomePagePresenter(
            AgencyContract.Model model, AgencyContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after super.onDestroy. Calling loadAgencyData after
        // this would give the subscriber a null handler.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadAgencyData(String id) {
        // No loading indicator is shown before this request.
        mModel.getAgencyData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AgencyHomePageSubscriber(this, rxErrorHandler));
    }
}
