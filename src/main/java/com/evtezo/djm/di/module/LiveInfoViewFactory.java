/*
 * Hands out the LiveUserContract.LiveUserView held by LiveInfoModule and checks it for null on
 * each request. The module returns its stored field, so every call gives the same view.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.LiveUserContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveInfoViewFactory implements Factory<LiveUserContract.LiveUserView> {
    private final LiveInfoModule module;

    public LiveInfoViewFactory(LiveInfoModule module) {
        this.module = module;
    }

    public static LiveInfoViewFactory create(LiveInfoModule module) {
        return new LiveInfoViewFactory(module);
    }

    public static LiveUserContract.LiveUserView provideView(LiveInfoModule module) {
        // If the module was constructed with a null view, this throws NullPointerException with
        // the message rather than returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LiveUserContract.LiveUserView get() {
        return provideView(module);
    }
}
