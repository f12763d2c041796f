/*
 * Produces HomeVideoListContract.HomeVideoListModel on each get(). modelProvider supplies a
 * VideoItemModel, VideoItemModule's provideModel returns the contract value, and a null check
 * guards it. create and the static provideVideoItemPresenter allow the same without an instance.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.HomeVideoListContract;
import com.evtezo.djm.mvp.model.VideoItemModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoItemPresenterFactory implements Factory<HomeVideoListContract.HomeVideoListModel> {
    private final VideoItemModule module;
    private final Provider<VideoItemModel> modelProvider;

    public VideoItemPresenterFactory(VideoItemModule module, Provider<VideoItemModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoItemPresenterFactory create(VideoItemModule module, Provider<VideoItemModel> modelProvider) {
        return new VideoItemPresenterFactory(module, modelProvider);
    }

    public static HomeVideoListContract.HomeVideoListModel provideVideoItemPresenter(VideoItemModule module, VideoItemModel model) {
        // Throws NullPointerException with this message when provideModel returns null, so
        // injection never receives null.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeVideoListContract.HomeVideoListModel get() {
        // The model provider is queried on every call, before the module is asked.
        return provideVideoItemPresenter(module, modelProvider.get());
    }
}
