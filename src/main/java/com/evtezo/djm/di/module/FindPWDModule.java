/*
 * Dagger module for an activity-scoped graph. It returns the PasswordContract2.View2 passed to its
 * constructor and exposes FindPWDModel as PasswordContract2.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.PasswordContract2;
import com.evtezo.djm.mvp.model.FindPWDModel;

import dagger.Module;
import dagger.Provides;

/**
 * 必须加{@link Module}注解
 */
@Module
public class FindPWDModule {
    private PasswordContract2.View2 view;

    /**
     * 构建 Module 时将 View 的实现类传进来, 以便提供 view 的实例
     */
    public FindPWDModule(PasswordContract2.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PasswordContract2.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PasswordContract2.Model bindModel(FindPWDModel model) {
        // Returns the injected FindPWDModel unchanged; Dagger must be able to build FindPWDModel
        // for this binding to compile.
        return model;
    }
}
