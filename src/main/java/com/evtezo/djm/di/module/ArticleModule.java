/*
 * Supplies an activity-scoped component with the PostArticleContract.View2 passed in, an
 * RxPermissions built from that view's activity, and ArticleModel as PostArticleContract.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.evtezo.djm.mvp.model.ArticleModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class ArticleModule {

    private PostArticleContract.View2 view;

    public ArticleModule(PostArticleContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PostArticleContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    PostArticleContract.Model provideArticleContract(ArticleModel model) {
        return model;
    }
}
