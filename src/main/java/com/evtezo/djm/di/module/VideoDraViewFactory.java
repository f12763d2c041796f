/*
 * Returns the ReservedContract.ReservedView held by VideoDraModule and checks it for null on every
 * request. The module returns its stored field, so each call yields the same view object.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ReservedContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDraViewFactory implements Factory<ReservedContract.ReservedView> {
    private final VideoDraModule module;

    public VideoDraViewFactory(VideoDraModule module) {
        this.module = module;
    }

    public static VideoDraViewFactory create(VideoDraModule module) {
        return new VideoDraViewFactory(module);
    }

    public static ReservedContract.ReservedView provideView(VideoDraModule module) {
        // A module built with a null view makes this throw NullPointerException with the message
        // instead of returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReservedContract.ReservedView get() {
        return provideView(module);
    }
}
