/*
 * Keeps the commit view supplied at construction and offers it, plus AuthPersonalModel as
 * CommitContract.Model, to a component that has the activity scope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.CommitContract;
import com.evtezo.djm.mvp.model.AuthPersonalModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AuthPersonalModule {
    /**
     * Never reassigned after construction, so every provideView call returns the same object,
     * including null if null was passed in.
     */
    private CommitContract.View2 view;

    /**
     * 构建AuthPersonalModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public AuthPersonalModule(CommitContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommitContract.View2 provideView() {
        return this.view;
    }

    /**
     * Does no work of its own; it only lets an AuthPersonalModel satisfy the CommitContract.Model
     * type.
     */
    @ActivityScope
    @Provides
    CommitContract.Model provideModel(AuthPersonalModel model) {
        return model;
    }
}
