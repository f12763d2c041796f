/*
 * Activity-scoped Dagger module built around one SplashAdContract.View2. It returns that view,
 * exposes SplashModel as SplashAdContract.Model, and derives an RxPermissions from the view's
 * activity.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.SplashAdContract;
import com.evtezo.djm.mvp.model.SplashModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

/**
 * 启动页的 Module, 提供 View、Model 以及基于 View 所在页面的 RxPermissions
 */
@Module
public class SplashModule {
    private SplashAdContract.View2 view;

    public SplashModule(SplashAdContract.View2 view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Dereferences view, so a null view throws NullPointerException here; the activity is read
        // when this binding is requested, not when the module is built.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    SplashAdContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SplashAdContract.Model bindModel(SplashModel model) {
        return model;
    }
}
