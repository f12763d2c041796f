/*
 * Activity-scoped Dagger module that returns the PushShortVideoContract.View2 passed to its
 * constructor and exposes TXUGCShortVideoTrimModel as PushShortVideoContract.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.PushShortVideoContract;
import com.evtezo.djm.mvp.model.TXUGCShortVideoTrimModel;

import dagger.Module;
import dagger.Provides;

/**
 * 必须加{@link Module}注解
 */
@Module
public class TrimModule {
    private PushShortVideoContract.View2 view;

    /**
     * 构建 Module 时将 View 的实现类传进来, 以便提供 view 的实例
     */
    public TrimModule(PushShortVideoContract.View2 view) {
        // Stored without a null check; TrimViewFactory rejects a null view when the view is
        // requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PushShortVideoContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PushShortVideoContract.Model bindModel(TXUGCShortVideoTrimModel model) {
        return model;
    }
}
