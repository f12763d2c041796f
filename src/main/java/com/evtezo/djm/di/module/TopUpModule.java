package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.PayContract;
import com.evtezo.djm.mvp.model.TopUpModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

/**
 * 必须加{@link Module}注解
 */
@Module
public class TopUpModule {
    /**
     * The top-up View. provideRxPermissions reads its activity, so the view must already be
     * attached when RxPermissions is first requested.
     */
    private PayContract.View2 view;

    /**
     * 构建 Module 时将 View 的实现类传进来, 以便提供 view 的实例
     */
    public TopUpModule(PayContract.View2 view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Built from getActivity() at first request and kept for the activity component by
        // @ActivityScope.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    PayContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayContract.Model bindModel(TopUpModel model) {
        // Exposes TopUpModel as PayContract.Model, one instance per activity component.
        return model;
    }
}
