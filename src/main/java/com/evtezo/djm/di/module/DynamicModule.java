package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.DynamicContract;
import com.evtezo.djm.mvp.model.DynamicModel;

import dagger.Module;
import dagger.Provides;

/**
 * 必须加{@link Module}注解
 */
@Module
public class DynamicModule {
    /**
     * The View passed in by the fragment. DynamicViewFactory throws if this is null.
     */
    private DynamicContract.View view;

    /**
     * 构建 Module 时将 View 的实现类传进来, 以便提供 view 的实例
     */
    public DynamicModule(DynamicContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DynamicContract.View provideView() {
        // @FragmentScope keeps one view per fragment component.
        return this.view;
    }

    @FragmentScope
    @Provides
    DynamicContract.Model bindModel(DynamicModel model) {
        // Exposes DynamicModel as DynamicContract.Model, cached for the fragment component.
        return model;
    }

}
