/*
 * Gives Dagger the DynamicContract.View held by a DynamicModule and checks it for null on each
 * request. Nothing besides the module is stored here.
 */
package com.evtezo.djm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DynamicContract.View. It returns DynamicModule's stored view.
 */
public final class DynamicViewFactory implements Factory<com.evtezo.djm.mvp.contract.DynamicContract.View> {
  private final DynamicModule module;

  public DynamicViewFactory(DynamicModule module) {
    this.module = module;
  }

  public static DynamicViewFactory create(DynamicModule module) {
    return new DynamicViewFactory(module);
  }

  public static com.evtezo.djm.mvp.contract.DynamicContract.View provideInstance(
      DynamicModule module) {
    com.evtezo.djm.mvp.contract.DynamicContract.View proxyInstance = module.provideView();
    // A DynamicModule constructed with null fails here with NullPointerException, at injection
    // time rather than when the module is created.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.DynamicContract.View get() {
    return provideInstance(module);
  }
}
