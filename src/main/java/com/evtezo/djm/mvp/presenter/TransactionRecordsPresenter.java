/*
 * Holds the model and view for a ReservedAltContract screen, along with an injected
 * RxErrorHandler, Application, ImageLoader and AppManager. It releases those four references when
 * destroyed and defines no requests of its own.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evtezo.djm.mvp.contract.ReservedAltContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TransactionRecordsPresenter extends BasePresenter<ReservedAltContract.Model, ReservedAltContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TransactionRecordsPresenter(ReservedAltContract.Model model, ReservedAltContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected fields are set to null. Nothing may use
        // them after onDestroy.
        super.onDestroy();
        errorHandler = null;
        mAppManager = null;
        imageLoader = null;
        application = null;
    }
}
