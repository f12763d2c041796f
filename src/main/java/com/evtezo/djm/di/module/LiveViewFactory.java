/*
 * Supplies LiveRoomContract.LiveRoomView from a LiveModule. get() forwards to the static
 * provideLiveView, which calls the module's provideView and null-checks the result.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.LiveRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveViewFactory implements Factory<LiveRoomContract.LiveRoomView> {
    private final LiveModule module;

    public LiveViewFactory(LiveModule module) {

        this.module = module;
    }

    public static LiveViewFactory create(LiveModule module) {
        return new LiveViewFactory(module);
    }

    public static LiveRoomContract.LiveRoomView provideLiveView(LiveModule module) {
        // A null from the module throws NullPointerException here, so injection of the view fails
        // early with a clear message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LiveRoomContract.LiveRoomView get() {
        return provideLiveView(module);
    }
}
