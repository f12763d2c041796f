/*
 * Dagger factory that gets ThirdPartyContract.View2 from an AccountModule, calling provideView on
 * every get and rejecting a null result.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ThirdPartyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountViewFactory implements Factory<ThirdPartyContract.View2> {
  private final AccountModule module;

  public AccountViewFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public ThirdPartyContract.View2 get() {
    return proxyProvideAccountView(module);
  }

  public static AccountViewFactory create(AccountModule module) {
    return new AccountViewFactory(module);
  }

  public static ThirdPartyContract.View2 proxyProvideAccountView(AccountModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module was
    // built with a null view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
