/*
 * A presenter that holds only the model, the view and four injected helpers, with no request
 * methods of its own. onDestroy lets the base class release first and then sets each helper to
 * null, so this presenter keeps none of them alive past its fragment scope.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evtezo.djm.mvp.contract.DynamicContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DynamicPresenter extends BasePresenter<DynamicContract.Model, DynamicContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DynamicPresenter(DynamicContract.Model model, DynamicContract.View view) {
        super(model, view);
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
