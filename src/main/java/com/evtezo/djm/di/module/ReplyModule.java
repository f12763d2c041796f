/*
 * Provides the reply view given at construction and ReplyContract.Model backed by ReplyModel. Both
 * are FragmentScope, so one fragment-scoped component reuses a single instance of each.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.ReplyContract;
import com.evtezo.djm.mvp.model.ReplyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ReplyModule {

    private ReplyContract.View2 view;

    /**
     * 构建ReplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReplyModule(ReplyContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ReplyContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ReplyContract.Model provideReplyPresenter(ReplyModel model) {
        // Hands back the injected model as is; only the exposed type changes.
        return model;
    }
}
