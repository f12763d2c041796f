/*
 * Dagger factory that returns the PayContract.View2 supplied by TopUpModule.provideView, calling
 * the module again on every get.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpViewFactory implements Factory<PayContract.View2> {
  private final TopUpModule module;

  public TopUpViewFactory(TopUpModule module) {
    this.module = module;
  }

  @Override
  public PayContract.View2 get() {
    return proxyProvideTopUpView(module);
  }

  public static TopUpViewFactory create(TopUpModule module) {
    return new TopUpViewFactory(module);
  }

  public static PayContract.View2 proxyProvideTopUpView(TopUpModule instance) {
    // Throws NullPointerException with this message if provideView yields null, so consumers never
    // receive a null view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
