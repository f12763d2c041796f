/*
 * Dagger factory for the UnbindContract.View2 binding. Each get() calls
 * BankSendMsgModule.provideView, which returns the view passed to the module's constructor, and it
 * fails with a NullPointerException if that view is null.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.UnbindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankSendMsgViewFactory implements Factory<UnbindContract.View2> {
  private final BankSendMsgModule module;

  public BankSendMsgViewFactory(BankSendMsgModule module) {
    this.module = module;
  }

  @Override
  public UnbindContract.View2 get() {
    return provideBankSendMsgView(module);
  }

  public static BankSendMsgViewFactory create(BankSendMsgModule module) {
    return new BankSendMsgViewFactory(module);
  }

  public static UnbindContract.View2 provideBankSendMsgView(BankSendMsgModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
