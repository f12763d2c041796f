/*
 * Fetches the current certification info from the model and passes it to AuthSubscriber. The
 * request is made off the main thread, observed on the main thread and bound to the view's
 * lifecycle; onDestroy drops the injected references.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.CertifyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AuthPresenter extends BasePresenter<CertifyContract.Model, CertifyContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Inject
    public AuthPresenter(CertifyContract.Model model, CertifyContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Each call issues a new request; nothing here suppresses a duplicate call that is still in
     * flight.
     */
    public void loadCertifyInfo() {
        mModel.getCertifyInfo().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AuthSubscriber(this, errorHandler));
    }
}
