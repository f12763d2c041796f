/*
 * Returns the view held by a BindBankCardModule on every get() call, going through the static
 * provideView helper.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.BankCardContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindBankCardViewFactory implements Factory<BankCardContract2.View2> {
  private final BindBankCardModule module;

  public BindBankCardViewFactory(BindBankCardModule module) {
    this.module = module;
  }

  public static BindBankCardViewFactory create(BindBankCardModule module) {
    return new BindBankCardViewFactory(module);
  }

  public static BankCardContract2.View2 provideView(BindBankCardModule instance) {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below rather than returning null.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankCardContract2.View2 get() {
    return provideView(module);
  }
}
