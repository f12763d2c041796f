/*
 * Supplies LiveUserContract.LiveUserModel by getting a LiveInfoModel from its provider and passing
 * it through LiveInfoModule.provideModel, which hands back the same object. A null result throws
 * NullPointerException instead of being returned.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.LiveUserContract;
import com.evtezo.djm.mvp.model.LiveInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveInfoModelFactory implements Factory<LiveUserContract.LiveUserModel> {
    private final LiveInfoModule module;
    /**
     * Consulted on every get(); the factory keeps no model, so reuse between calls depends on this
     * provider alone.
     */
    private final Provider<LiveInfoModel> modelProvider;

    public LiveInfoModelFactory(LiveInfoModule module, Provider<LiveInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static LiveInfoModelFactory create(LiveInfoModule module, Provider<LiveInfoModel> modelProvider) {
        return new LiveInfoModelFactory(module, modelProvider);
    }

    public static LiveUserContract.LiveUserModel provideModel(LiveInfoModule module, LiveInfoModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LiveUserContract.LiveUserModel get() {
        // The model is fetched first, because provideModel takes it as its argument and returns it
        // after the null check.
        return provideModel(module, modelProvider.get());
    }
}
