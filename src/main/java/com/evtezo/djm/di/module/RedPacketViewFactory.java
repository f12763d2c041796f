/*
 * Hands out the BonusContract.View2 stored in RedPacketModule, with a null check on each request.
 * The module returns its own field, so repeated calls give the same view.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.BonusContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedPacketViewFactory implements Factory<BonusContract.View2> {
    private final RedPacketModule module;

    public RedPacketViewFactory(RedPacketModule module) {
        this.module = module;
    }

    public static RedPacketViewFactory create(RedPacketModule module) {
        return new RedPacketViewFactory(module);
    }

    public static BonusContract.View2 provideView(RedPacketModule module) {
        // If the module was built with a null view, this throws NullPointerException with the
        // message instead of returning null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BonusContract.View2 get() {
        return provideView(module);
    }
}
