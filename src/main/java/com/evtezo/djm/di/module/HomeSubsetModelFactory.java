/*
 * Supplies HomeListContract.HomeListModel by taking a HomeSubsetListModel from its provider and
 * passing it through HomeSubsetListModule.provideModel, which returns the same object. Any null is
 * turned into a NullPointerException carrying a fixed message. The static create and provideModel
 * methods let the factory be built or used without holding extra state.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.HomeListContract;
import com.evtezo.djm.mvp.model.HomeSubsetListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSubsetModelFactory implements Factory<HomeListContract.HomeListModel> {
    private final HomeSubsetListModule module;
    /**
     * Called once per get(), so this factory never caches a model; reuse depends on how the
     * provider behaves.
     */
    private final Provider<HomeSubsetListModel> modelProvider;

    public HomeSubsetModelFactory(HomeSubsetListModule module, Provider<HomeSubsetListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HomeSubsetModelFactory create(HomeSubsetListModule module, Provider<HomeSubsetListModel> modelProvider) {
        return new HomeSubsetModelFactory(module, modelProvider);
    }

    public static HomeListContract.HomeListModel provideModel(HomeSubsetListModule module, HomeSubsetListModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeListContract.HomeListModel get() {
        // Fetching from the provider happens first, since the module method needs the model as its
        // argument.
        return provideModel(module, modelProvider.get());
    }
}
