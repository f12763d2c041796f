/*
 * Supplies BonusContract.Model by taking a RedPacketModel from its provider and passing it through
 * RedPacketModule.provideModel, which returns the same object. A null result is turned into a
 * NullPointerException.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.BonusContract;
import com.evtezo.djm.mvp.model.RedPacketModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedPacketModelFactory implements Factory<BonusContract.Model> {
    private final RedPacketModule module;
    /**
     * Consulted once per get(); no model is cached here, so reuse between calls depends on this
     * provider alone.
     */
    private final Provider<RedPacketModel> modelProvider;

    public RedPacketModelFactory(RedPacketModule module, Provider<RedPacketModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RedPacketModelFactory create(RedPacketModule module, Provider<RedPacketModel> modelProvider) {
        return new RedPacketModelFactory(module, modelProvider);
    }

    public static BonusContract.Model provideModel(RedPacketModule module, RedPacketModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BonusContract.Model get() {
        // The provider is called first because the module method needs the model as its argument
        // before the null check.
        return provideModel(module, modelProvider.get());
    }
}
