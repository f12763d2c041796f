/*
 * Supplies CommitContract.Model by pulling an AuthPersonalModel from its provider and routing it
 * through AuthPersonalModule.provideModel, which hands the same object back. A null result throws
 * NullPointerException rather than being returned.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.CommitContract;
import com.evtezo.djm.mvp.model.AuthPersonalModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthPersonalModelFactory implements Factory<CommitContract.Model> {
    private final AuthPersonalModule module;
    /**
     * Queried on every get(), so the factory itself keeps no model; sharing between calls depends
     * only on this provider.
     */
    private final Provider<AuthPersonalModel> modelProvider;

    public AuthPersonalModelFactory(AuthPersonalModule module, Provider<AuthPersonalModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AuthPersonalModelFactory create(AuthPersonalModule module, Provider<AuthPersonalModel> modelProvider) {
        return new AuthPersonalModelFactory(module, modelProvider);
    }

    public static CommitContract.Model provideModel(AuthPersonalModule module, AuthPersonalModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommitContract.Model get() {
        // The model is fetched before the module is called, because provideModel needs it as an
        // argument.
        return provideModel(module, modelProvider.get());
    }
}
