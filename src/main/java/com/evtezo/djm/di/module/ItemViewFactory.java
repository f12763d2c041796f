/*
 * Supplies a WithdrawContract.WithdrawView on each get() call by asking the wrapped
 * WithdrawalModule's provideWithdrawalView through the static provideView helper.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemViewFactory implements Factory<WithdrawContract.WithdrawView> {
  private final WithdrawalModule module;

  public ItemViewFactory(WithdrawalModule module) {
    this.module = module;
  }

  public static ItemViewFactory create(WithdrawalModule module) {
    return new ItemViewFactory(module);
  }

  public static WithdrawContract.WithdrawView provideView(WithdrawalModule instance) {
    // Whatever provideWithdrawalView returns is passed on, except that null becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideWithdrawalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawContract.WithdrawView get() {
    return provideView(module);
  }
}
