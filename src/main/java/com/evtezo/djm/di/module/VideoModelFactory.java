package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.TheatreContract2;
import com.evtezo.djm.mvp.model.VideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the theatre model; the model comes from its provider and VideoModule hands it
 * back as the contract type.
 */
public final class VideoModelFactory implements Factory<TheatreContract2.Model> {
    private final VideoModule module;
    private final Provider<VideoModel> modelProvider;

    /**
     * Arguments are stored as given; a null module or provider fails only at get().
     */
    public VideoModelFactory(VideoModule module, Provider<VideoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoModelFactory create(VideoModule module, Provider<VideoModel> modelProvider) {
        return new VideoModelFactory(module, modelProvider);
    }

    /**
     * Fails with NullPointerException if the module returns null.
     */
    public static TheatreContract2.Model provideVideoModel(VideoModule module, VideoModel model) {
        return Preconditions.checkNotNull(module.provideVideoPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TheatreContract2.Model get() {
        // Resolves a VideoModel on every call and caches nothing, so reuse depends on the
        // provider's scope.
        return provideVideoModel(module, modelProvider.get());
    }
}
