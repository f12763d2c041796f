/*
 * Builds UnusedContract.UnusedModel on each get(). A VideoTrimModel from modelProvider is passed
 * to the module's provideVideoTrimPresenter, and the result is null-checked. create and the static
 * provideVideoTrimPresenter give the same path without an instance.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.UnusedContract;
import com.evtezo.djm.mvp.model.VideoTrimModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoTrimPresenterFactory implements Factory<UnusedContract.UnusedModel> {
    private final VideoTrimModule module;
    private final Provider<VideoTrimModel> modelProvider;

    public VideoTrimPresenterFactory(VideoTrimModule module, Provider<VideoTrimModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoTrimPresenterFactory create(VideoTrimModule module, Provider<VideoTrimModel> modelProvider) {
        return new VideoTrimPresenterFactory(module, modelProvider);
    }

    public static UnusedContract.UnusedModel provideVideoTrimPresenter(VideoTrimModule module, VideoTrimModel model) {
        // A null from the module throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(module.provideVideoTrimPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnusedContract.UnusedModel get() {
        return provideVideoTrimPresenter(module, modelProvider.get());
    }
}
