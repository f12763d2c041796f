/*
 * Supplies CommitContract.View2 from an AuthPersonalModule. get() forwards to the static
 * provideView, which calls the module's provideView and checks the result for null.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.CommitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedViewFactory implements Factory<CommitContract.View2> {
    private final AuthPersonalModule module;

    public ProvidedViewFactory(AuthPersonalModule module) {
        this.module = module;
    }

    public static ProvidedViewFactory create(AuthPersonalModule module) {
        return new ProvidedViewFactory(module);
    }

    public static CommitContract.View2 provideView(AuthPersonalModule module) {
        // A null view from the module becomes a NullPointerException with this message at
        // injection time.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommitContract.View2 get() {
        return provideView(module);
    }
}
