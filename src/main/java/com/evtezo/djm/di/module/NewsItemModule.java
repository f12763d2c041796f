/*
 * Dagger module that supplies the HomeFeedContract.HomeFeedView given at construction and exposes
 * NewsItemModel as HomeFeedContract.HomeFeedModel, both marked @FragmentScope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.HomeFeedContract;
import com.evtezo.djm.mvp.model.NewsItemModel;

import dagger.Module;
import dagger.Provides;

/**
 * 必须加{@link Module}注解
 */
@Module
public class NewsItemModule {
    private HomeFeedContract.HomeFeedView view;

    /**
     * 构建 Module 时将 View 的实现类传进来, 以便提供 view 的实例
     */
    public NewsItemModule(HomeFeedContract.HomeFeedView view) {
        // Kept as given; NewsItemViewFactory is where a null view gets rejected.
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeFeedContract.HomeFeedView provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HomeFeedContract.HomeFeedModel bindModel(NewsItemModel model) {
        return model;
    }

}
