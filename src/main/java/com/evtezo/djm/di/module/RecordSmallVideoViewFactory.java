/*
 * Returns the EmptyContract.View2 kept in RecordSmallVideoModule and checks it for null on each
 * call. Since the module returns its own field, every request yields the same view.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.EmptyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordSmallVideoViewFactory implements Factory<EmptyContract.View2> {
    private final RecordSmallVideoModule module;

    public RecordSmallVideoViewFactory(RecordSmallVideoModule module) {
        this.module = module;
    }

    public static RecordSmallVideoViewFactory create(RecordSmallVideoModule module) {
        return new RecordSmallVideoViewFactory(module);
    }

    public static EmptyContract.View2 provideView(RecordSmallVideoModule module) {
        // For example, a module built with a null view makes this throw NullPointerException with
        // the message instead of returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyContract.View2 get() {
        return provideView(module);
    }
}
