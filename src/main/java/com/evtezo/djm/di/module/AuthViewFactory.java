/*
 * Hands out the CertifyContract.View2 held by AuthModule, checking it for null each time.
 * AuthModule returns its stored field, so repeated calls give the same view.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.CertifyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthViewFactory implements Factory<CertifyContract.View2> {
    private final AuthModule module;

    public AuthViewFactory(AuthModule module) {
        this.module = module;
    }

    public static AuthViewFactory create(AuthModule module) {
        return new AuthViewFactory(module);
    }

    public static CertifyContract.View2 provideView(AuthModule module) {
        // For example, if AuthModule was built with a null view, this throws NullPointerException
        // with the message instead of returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CertifyContract.View2 get() {
        return provideView(module);
    }
}
