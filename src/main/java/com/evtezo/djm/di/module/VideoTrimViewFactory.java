/*
 * Returns the UnusedContract.UnusedView stored in a VideoTrimModule on each get(). It goes through
 * the static provideVideoTrimView, which is usable without a factory.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.UnusedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoTrimViewFactory implements Factory<UnusedContract.UnusedView> {
    private final VideoTrimModule module;

    public VideoTrimViewFactory(VideoTrimModule module) {
        this.module = module;
    }

    public static VideoTrimViewFactory create(VideoTrimModule module) {
        return new VideoTrimViewFactory(module);
    }

    public static UnusedContract.UnusedView provideVideoTrimView(VideoTrimModule module) {
        // A module built with a null view makes this throw NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnusedContract.UnusedView get() {
        return provideVideoTrimView(module);
    }
}
