/*
 * Supplies EmptyContract.Model by obtaining a RecordSmallVideoModel from its provider and routing
 * it through RecordSmallVideoModule.provideModel, which returns the same object. A null at that
 * point throws NullPointerException with a fixed message. The factory holds only the module and
 * the provider, so each get() repeats the whole lookup.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.EmptyContract;
import com.evtezo.djm.mvp.model.RecordSmallVideoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordSmallVideoModelFactory implements Factory<EmptyContract.Model> {
    private final RecordSmallVideoModule module;
    /**
     * Asked on every get(), so whether callers share one RecordSmallVideoModel is decided by this
     * provider, not by the factory.
     */
    private final Provider<RecordSmallVideoModel> modelProvider;

    public RecordSmallVideoModelFactory(RecordSmallVideoModule module, Provider<RecordSmallVideoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RecordSmallVideoModelFactory create(RecordSmallVideoModule module, Provider<RecordSmallVideoModel> modelProvider) {
        return new RecordSmallVideoModelFactory(module, modelProvider);
    }

    public static EmptyContract.Model provideModel(RecordSmallVideoModule module, RecordSmallVideoModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyContract.Model get() {
        // Order matters only in that the model must be fetched before the module can pass it
        // through.
        return provideModel(module, modelProvider.get());
    }
}
