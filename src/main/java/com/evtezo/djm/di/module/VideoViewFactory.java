/*
 * Supplies TheatreContract2.View2 from a VideoModule. get() forwards to the static
 * provideVideoView, which calls the module's provideView and rejects null.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.TheatreContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoViewFactory implements Factory<TheatreContract2.View2> {
    private final VideoModule module;

    public VideoViewFactory(VideoModule module) {
        this.module = module;
    }

    public static VideoViewFactory create(VideoModule module) {
        return new VideoViewFactory(module);
    }

    public static TheatreContract2.View2 provideVideoView(VideoModule module) {
        // Since VideoModule's provideView is unscoped, this runs on every get(), and a null view
        // throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TheatreContract2.View2 get() {
        return provideVideoView(module);
    }
}
