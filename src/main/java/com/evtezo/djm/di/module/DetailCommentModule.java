/*
 * Dagger module that exposes the CommentContract2.View2 passed to its constructor and the injected
 * DetailCommentModel as CommentContract2.Model, both fragment-scoped.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.CommentContract2;
import com.evtezo.djm.mvp.model.DetailCommentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailCommentModule {

    /**
     * Assigned once in the constructor; getView returns this reference, null included.
     */
    private CommentContract2.View2 view;

    public DetailCommentModule(CommentContract2.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CommentContract2.View2 getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    CommentContract2.Model providePresenter(DetailCommentModel model) {
        return  model;
    }



}
