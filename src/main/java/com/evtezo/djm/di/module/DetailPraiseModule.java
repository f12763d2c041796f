/*
 * Dagger module that hands out the PraiseContract.View2 it was constructed with and exposes
 * DetailPraiseModel as PraiseContract.Model, both marked @FragmentScope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.PraiseContract;
import com.evtezo.djm.mvp.model.DetailPraiseModel;

import dagger.Module;
import dagger.Provides;

/**
 * 必须加{@link Module}注解
 */
@Module
public class DetailPraiseModule {
    private PraiseContract.View2 view;

    /**
     * 构建 Module 时将 View 的实现类传进来, 以便提供 view 的实例
     */
    public DetailPraiseModule(PraiseContract.View2 view) {
        // Not null-checked here; DetailPraiseViewFactory rejects a null view on request.
        this.view = view;
    }

    @FragmentScope
    @Provides
    PraiseContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PraiseContract.Model bindModel(DetailPraiseModel model) {
        return model;
    }

}
