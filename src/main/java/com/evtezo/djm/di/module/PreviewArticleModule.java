/*
 * Supplies an activity-scoped component with the ArticlePreviewContract.View2 given at
 * construction and with PreviewArticleModel exposed as ArticlePreviewContract.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.ArticlePreviewContract;
import com.evtezo.djm.mvp.model.PreviewArticleModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PreviewArticleModule {

    /**
     * Stored without a null check; a null only fails later, when PreviewArticleViewFactory checks
     * the result of provideView.
     */
    private ArticlePreviewContract.View2 view;

    public PreviewArticleModule(ArticlePreviewContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ArticlePreviewContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ArticlePreviewContract.Model providePreviewArticleContract(PreviewArticleModel model) {
        return model;
    }
}
