/*
 * Holds the certify view given at construction and exposes it, along with AuthModel as the model,
 * to a component carrying the activity scope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.CertifyContract;
import com.evtezo.djm.mvp.model.AuthModel;
import dagger.Module;
import dagger.Provides;

@Module
public class AuthModule {
    /**
     * Stored exactly as passed; a null here only surfaces later, when AuthViewFactory checks the
     * value and throws.
     */
    private CertifyContract.View2 view;

    /**
     * 构建AuthModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public AuthModule(CertifyContract.View2 view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    CertifyContract.View2 provideView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged, so the model's actual type is whatever AuthModel Dagger
     * injects.
     */
    @ActivityScope
    @Provides
    CertifyContract.Model provideModel(AuthModel model) {
        return model;
    }



}
