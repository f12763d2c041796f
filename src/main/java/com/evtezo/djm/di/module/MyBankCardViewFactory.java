/*
 * Returns the view held by a MyBankCardModule on every get() call, through the static provideView
 * helper.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.BankCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBankCardViewFactory implements Factory<BankCardContract.BankCardView> {
  private final MyBankCardModule module;

  public MyBankCardViewFactory(MyBankCardModule module) {
    this.module = module;
  }

  public static MyBankCardViewFactory create(MyBankCardModule module) {
    return new MyBankCardViewFactory(module);
  }

  public static BankCardContract.BankCardView provideView(MyBankCardModule instance) {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below rather than return null.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankCardContract.BankCardView get() {
    return provideView(module);
  }
}
