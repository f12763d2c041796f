/*
 * Hands out the view stored in an AuthPersonalPreModule each time get() is called. It delegates to
 * the static provideView, so both paths share one null check.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.CertifyPreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthPersonalPreViewFactory implements Factory<CertifyPreContract.View2> {
    private final AuthPersonalPreModule module;

    public AuthPersonalPreViewFactory(AuthPersonalPreModule module) {
        this.module = module;
    }

    public static AuthPersonalPreViewFactory create(AuthPersonalPreModule module) {
        return new AuthPersonalPreViewFactory(module);
    }

    public static CertifyPreContract.View2 provideView(AuthPersonalPreModule module) {
        // A module built with a null view fails here with NullPointerException, rather than later
        // inside the presenter that receives it.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CertifyPreContract.View2 get() {
        return provideView(module);
    }
}
