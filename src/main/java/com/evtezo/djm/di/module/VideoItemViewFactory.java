/*
 * Supplies HomeVideoListContract.HomeVideoListView from a VideoItemModule. get() goes through the
 * static provideVideoItemView, which calls the module's provideView and null-checks the result.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.HomeVideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoItemViewFactory implements Factory<HomeVideoListContract.HomeVideoListView> {
    private final VideoItemModule module;

    public VideoItemViewFactory(VideoItemModule module) {

        this.module = module;
    }

    public static VideoItemViewFactory create(VideoItemModule module) {
        return new VideoItemViewFactory(module);
    }

    public static HomeVideoListContract.HomeVideoListView provideVideoItemView(VideoItemModule module) {
        // If the module yields null, this throws NullPointerException with the message instead of
        // returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeVideoListContract.HomeVideoListView get() {
        return provideVideoItemView(module);
    }
}
