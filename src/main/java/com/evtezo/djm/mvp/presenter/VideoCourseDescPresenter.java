/*
 * Fragment-scoped presenter for PendingContract that holds the injected error handler,
 * application, image loader and app manager. It starts no requests of its own. Its teardown runs
 * the base onDestroy and then nulls all four injected fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evtezo.djm.mvp.contract.PendingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程描述
 */
@FragmentScope
public class VideoCourseDescPresenter extends BasePresenter<PendingContract.PendingModel, PendingContract.PendingView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VideoCourseDescPresenter(PendingContract.PendingModel model, PendingContract.PendingView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after super.onDestroy releases the application-wide objects, so they stay
        // reachable only while the fragment is alive.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
