/*
 * Holds the injected collaborators for the draft screen's presenter but issues no requests of its
 * own; its model and view come from DraftContract and are reached through the base class.
 * onDestroy lets the base presenter tear down first and then drops the error handler, app manager,
 * image loader and application references.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evtezo.djm.mvp.contract.DraftContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyDynamicPresenter extends BasePresenter<DraftContract.DraftModel, DraftContract.DraftView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MyDynamicPresenter(DraftContract.DraftModel model, DraftContract.DraftView rootView) {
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

}
