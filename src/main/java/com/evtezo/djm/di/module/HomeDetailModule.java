/*
 * Supplies an activity-scoped component with the ArticleContract.ArticleView given at construction
 * and with HomeDetailModel exposed as ArticleContract.ArticleModel2.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.ArticleContract;
import com.evtezo.djm.mvp.model.HomeDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeDetailModule {

    private ArticleContract.ArticleView view;

    public HomeDetailModule(ArticleContract.ArticleView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticleContract.ArticleView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ArticleContract.ArticleModel2 provideHomeDetailContract(HomeDetailModel model) {
        return model;
    }
}
