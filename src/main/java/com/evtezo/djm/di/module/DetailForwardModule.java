/*
 * Dagger module that hands out the ForwardContract.View2 given at construction and exposes
 * DetailForwardModel as ForwardContract.Model, both marked @FragmentScope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.ForwardContract;
import com.evtezo.djm.mvp.model.DetailForwardModel;

import dagger.Module;
import dagger.Provides;

/**
 * 必须加{@link Module}注解
 */
@Module
public class DetailForwardModule {
    private ForwardContract.View2 view;

    /**
     * 构建 Module 时将 View 的实现类传进来, 以便提供 view 的实例
     */
    public DetailForwardModule(ForwardContract.View2 view) {
        // Stored as given and not null-checked here; DetailForwardViewFactory rejects a null view
        // when the view is requested.
        this.view = view;
    }

    @FragmentScope
    @Provides
    ForwardContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ForwardContract.Model bindModel(DetailForwardModel model) {
        return model;
    }

}
