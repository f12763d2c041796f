package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.PlaceholderContract2;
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
    private PlaceholderContract2.View2 view;

    /**
     * 构建 Module 时将 View 的实现类传进来, 以便提供 view 的实例
     */
    public DynamicModule(PlaceholderContract2.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PlaceholderContract2.View2 provideView() {
        // @FragmentScope keeps one view per fragment component.
        return this.view;
    }

    @FragmentScope
    @Provides
    PlaceholderContract2.Model bindModel(DynamicModel model) {
        // Exposes DynamicModel as PlaceholderContract2.Model, cached for the fragment component.
        return model;
    }

}
