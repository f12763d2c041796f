/*
 * Returns the NullContract.View2 held by a BankCardFinishModule on every get(). It goes through a
 * static method that also serves callers without a factory instance.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.NullContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardFinishViewFactory implements Factory<NullContract.View2> {
    private final BankCardFinishModule module;

    public BankCardFinishViewFactory(BankCardFinishModule module) {
        this.module = module;
    }

    public static BankCardFinishViewFactory create(BankCardFinishModule module) {
        return new BankCardFinishViewFactory(module);
    }

    public static NullContract.View2 provideBankCardFinishView(BankCardFinishModule module) {
        // Turns a null view given to the module into an immediate NullPointerException that
        // carries this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NullContract.View2 get() {
        return provideBankCardFinishView(module);
    }
}
