/*
 * Activity-scoped presenter for ReservedContract that only holds the injected error handler,
 * application, image loader and app manager. It issues no requests itself. onDestroy runs the base
 * teardown and then nulls those four fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evtezo.djm.mvp.contract.ReservedContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoDraPresenter extends BasePresenter<ReservedContract.ReservedModel, ReservedContract.ReservedView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VideoDraPresenter(ReservedContract.ReservedModel model, ReservedContract.ReservedView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy drops this presenter's references to application-wide
        // objects once the activity is finished.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
