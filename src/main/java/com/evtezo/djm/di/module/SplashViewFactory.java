/*
 * Supplies SplashAdContract.View2 to Dagger from SplashModule.provideView(); get() delegates to
 * the static provideInstance.
 */
package com.evtezo.djm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewFactory implements Factory<com.evtezo.djm.mvp.contract.SplashAdContract.View2> {
  private final SplashModule module;

  public SplashViewFactory(SplashModule module) {
    this.module = module;
  }

  public static SplashViewFactory create(SplashModule module) {
    return new SplashViewFactory(module);
  }

  public static com.evtezo.djm.mvp.contract.SplashAdContract.View2 provideInstance(SplashModule module) {
    com.evtezo.djm.mvp.contract.SplashAdContract.View2 proxyInstance = module.provideView();
    // A SplashModule constructed with a null view throws NullPointerException here with this
    // message.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.SplashAdContract.View2 get() {
    return provideInstance(module);
  }
}
