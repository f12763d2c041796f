/*
 * Dagger factory that returns the PasswordContract2.View2 held by a FindPWDModule, calling
 * provideView on each get.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PasswordContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPWDViewFactory implements Factory<PasswordContract2.View2> {
  private final FindPWDModule module;

  public FindPWDViewFactory(FindPWDModule module) {
    this.module = module;
  }

  @Override
  public PasswordContract2.View2 get() {
    return proxyProvideFindPWDView(module);
  }

  public static FindPWDViewFactory create(FindPWDModule module) {
    return new FindPWDViewFactory(module);
  }

  public static PasswordContract2.View2 proxyProvideFindPWDView(FindPWDModule instance) {
    // Throws NullPointerException with this message when provideView yields null; this factory
    // does no caching of its own.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
