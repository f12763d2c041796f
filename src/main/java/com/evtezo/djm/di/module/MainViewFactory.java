/*
 * Dagger factory for the HomeBannerContract.HomeBannerView binding. get() defers to
 * MainModule.provideView on every call and rejects a null result with a NullPointerException,
 * while create and the static provider method give generated code both instance and direct access.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.HomeBannerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<HomeBannerContract.HomeBannerView> {
  private final MainModule module;

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public HomeBannerContract.HomeBannerView get() {
    return provideMainView(module);
  }

  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }

  public static HomeBannerContract.HomeBannerView provideMainView(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
