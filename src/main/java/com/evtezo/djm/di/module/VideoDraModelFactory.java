/*
 * Supplies ReservedContract.ReservedModel by pulling a VideoDraModel from its provider and routing
 * it through VideoDraModule.provideModel, which hands the same object back. A null result throws
 * NullPointerException rather than being returned.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ReservedContract;
import com.evtezo.djm.mvp.model.VideoDraModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDraModelFactory implements Factory<ReservedContract.ReservedModel> {
    private final VideoDraModule module;
    /**
     * Asked on every get(); the factory keeps no model, so sharing one VideoDraModel depends
     * entirely on this provider.
     */
    private final Provider<VideoDraModel> modelProvider;

    public VideoDraModelFactory(VideoDraModule module, Provider<VideoDraModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoDraModelFactory create(VideoDraModule module, Provider<VideoDraModel> modelProvider) {
        return new VideoDraModelFactory(module, modelProvider);
    }

    public static ReservedContract.ReservedModel provideModel(VideoDraModule module, VideoDraModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReservedContract.ReservedModel get() {
        // The model is fetched first, because provideModel needs it as an argument before the null
        // check runs.
        return provideModel(module, modelProvider.get());
    }
}
