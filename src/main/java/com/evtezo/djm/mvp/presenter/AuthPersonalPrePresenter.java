/*
 * Loads the user's pre-certification data and hands the response to AuthPersonalPreSubscriber,
 * which updates the view. The request runs on the io scheduler, is observed on the main thread and
 * is bound to the view's lifecycle; onDestroy releases the injected references.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.CertifyPreContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AuthPersonalPrePresenter extends BasePresenter<CertifyPreContract.Model, CertifyPreContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public AuthPersonalPrePresenter(CertifyPreContract.Model model, CertifyPreContract.View2 rootView) {
        super(model, rootView);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * The subscriber is given this presenter so it can reach the view and the error handler when
     * the response or a failure arrives.
     */
    public void loadCertifyPre() {
        mModel.getCertifyPre().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AuthPersonalPreSubscriber(this, errorHandler));
    }
}
