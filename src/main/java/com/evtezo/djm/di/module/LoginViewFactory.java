/*
 * Gives out the LoginContract.LoginView stored in a LoginModule whenever get() is called. It
 * routes through the static provideLoginView, so both entry points share the null check.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.LoginView> {
    private final LoginModule module;

    public LoginViewFactory(LoginModule module) {
        this.module = module;
    }

    public static LoginViewFactory create(LoginModule module) {
        return new LoginViewFactory(module);
    }

    public static LoginContract.LoginView provideLoginView(LoginModule module) {
        // Fails with NullPointerException if the module was built with a null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginContract.LoginView get() {
        return provideLoginView(module);
    }
}
