/*
 * Supplies the VideoPushContract.View2 from RecordSmallVideoEditModule, calling the module anew on
 * each request and rejecting null. Whether the same view object comes back each time is decided by
 * the module, since the factory stores nothing.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.VideoPushContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordSmallVideoEditViewFactory implements Factory<VideoPushContract.View2> {
    private final RecordSmallVideoEditModule module;

    public RecordSmallVideoEditViewFactory(RecordSmallVideoEditModule module) {
        this.module = module;
    }

    public static RecordSmallVideoEditViewFactory create(RecordSmallVideoEditModule module) {
        return new RecordSmallVideoEditViewFactory(module);
    }

    public static VideoPushContract.View2 provideView(RecordSmallVideoEditModule module) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VideoPushContract.View2 get() {
        return provideView(module);
    }
}
