package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.LiveRoomContract;
import com.evtezo.djm.mvp.model.LiveModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the live room model; each get() asks the provider for a LiveModel first, then
 * passes it to the module.
 */
public final class LiveModelFactory implements Factory<LiveRoomContract.LiveRoomModel> {
    private final LiveModule module;
    private final Provider<LiveModel> modelProvider;

    public LiveModelFactory(LiveModule module, Provider<LiveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static LiveModelFactory create(LiveModule module, Provider<LiveModel> modelProvider) {
        return new LiveModelFactory(module, modelProvider);
    }

    /**
     * Static so component code with a resolved LiveModel can call it directly; a null from
     * provideModel throws NullPointerException.
     */
    public static LiveRoomContract.LiveRoomModel provideLivePresenter(LiveModule module, LiveModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LiveRoomContract.LiveRoomModel get() {
        // Fetches a LiveModel on every call and caches nothing; reuse depends on the provider's
        // scope.
        return provideLivePresenter(module, modelProvider.get());
    }
}
