/*
 * Dagger module that exposes the CommentContract.View2 passed to its constructor and the injected
 * ShortCommentModel as CommentContract.Model, both fragment-scoped.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.CommentContract;
import com.evtezo.djm.mvp.model.ShortCommentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ShortCommentModule {

    /**
     * Fixed by the constructor; getView returns this same reference, null included.
     */
    private CommentContract.View2 view;

    public ShortCommentModule(CommentContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    CommentContract.View2 getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    CommentContract.Model providePresenter(ShortCommentModel model) {
        return  model;
    }



}
