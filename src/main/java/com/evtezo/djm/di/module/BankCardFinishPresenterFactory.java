/*
 * Builds NullContract.Model on each get() call. modelProvider supplies a BankCardFinishModel, the
 * module's provideBankCardFinishPresenter returns it as the contract type, and the result is
 * null-checked. create and the static provider method allow use without holding a factory.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.NullContract;
import com.evtezo.djm.mvp.model.BankCardFinishModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardFinishPresenterFactory implements Factory<NullContract.Model> {
    private final BankCardFinishModule module;
    private final Provider<BankCardFinishModel> modelProvider;

    public BankCardFinishPresenterFactory(BankCardFinishModule module, Provider<BankCardFinishModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static BankCardFinishPresenterFactory create(BankCardFinishModule module, Provider<BankCardFinishModel> modelProvider) {
        return new BankCardFinishPresenterFactory(module, modelProvider);
    }

    public static NullContract.Model provideBankCardFinishPresenter(BankCardFinishModule module, BankCardFinishModel model) {
        return Preconditions.checkNotNull(module.provideBankCardFinishPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NullContract.Model get() {
        // modelProvider.get() runs first on each call, so whether BankCardFinishModel is reused or
        // rebuilt is decided by that provider, not here.
        return provideBankCardFinishPresenter(module, modelProvider.get());
    }
}
