/*
 * Supplies the dependencies for one screen. The view is handed in at construction, and
 * CertifyPreContract.Model is backed by AuthPersonalPreModel. Both bindings are ActivityScope, so
 * one component reuses a single instance of each for its whole life.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.CertifyPreContract;
import com.evtezo.djm.mvp.model.AuthPersonalPreModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthPersonalPreModule {
    private CertifyPreContract.View2 view;

    /**
     * 构建AuthPersonalPreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AuthPersonalPreModule(CertifyPreContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CertifyPreContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CertifyPreContract.Model provideAuthPersonalPresenter(AuthPersonalPreModel model) {
        return model;
    }
}
