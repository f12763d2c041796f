/*
 * Supplies a fragment-scoped component with the LoginContract2.View2 given at construction and
 * with UserModel exposed as LoginContract2.Model.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.evtezo.djm.mvp.contract.LoginContract2;
import com.evtezo.djm.mvp.model.UserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {

    private LoginContract2.View2 view;

    public UserModule(LoginContract2.View2 view) {
        this.view = view;
    }

    /**
     * This uses FragmentScope, unlike the other modules' ActivityScope, so these bindings belong
     * to a fragment-level component.
     */
    @FragmentScope
    @Provides
    LoginContract2.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LoginContract2.Model provideUserContract(UserModel model) {
        return model;
    }
}
