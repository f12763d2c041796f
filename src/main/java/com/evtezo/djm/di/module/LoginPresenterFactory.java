/*
 * Produces LoginContract.LoginModel2 on each get(). A LoginModel from modelProvider goes through
 * the module's provideLoginPresenter and then a null check. The static create and
 * provideLoginPresenter mirror this for callers without an instance, so both routes behave
 * identically.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.LoginContract;
import com.evtezo.djm.mvp.model.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPresenterFactory implements Factory<LoginContract.LoginModel2> {
    private final LoginModule module;
    private final Provider<LoginModel> modelProvider;

    public LoginPresenterFactory(LoginModule module, Provider<LoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static LoginPresenterFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
        return new LoginPresenterFactory(module, modelProvider);
    }

    public static LoginContract.LoginModel2 provideLoginPresenter(LoginModule module, LoginModel model) {
        // Throws NullPointerException with this message when the module yields null, instead of
        // injecting null into the presenter.
        return Preconditions.checkNotNull(module.provideLoginPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginContract.LoginModel2 get() {
        return provideLoginPresenter(module, modelProvider.get());
    }
}
