/*
 * Supplies DraftContract.DraftView to Dagger by calling MyDynamicModule.getView() and refusing a
 * null result. get() and the static provideInstance follow the same path and keep no copy, so each
 * call goes back to the module.
 */
package com.evtezo.djm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreViewFactory implements Factory<com.evtezo.djm.mvp.contract.DraftContract.DraftView> {
  private final MyDynamicModule module;

  public CoreViewFactory(MyDynamicModule module) {
    this.module = module;
  }

  public static CoreViewFactory create(MyDynamicModule module) {
    return new CoreViewFactory(module);
  }

  public static com.evtezo.djm.mvp.contract.DraftContract.DraftView provideInstance(MyDynamicModule module) {
    com.evtezo.djm.mvp.contract.DraftContract.DraftView proxyInstance = module.getView();
    // A null from getView() throws NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.DraftContract.DraftView get() {
    return provideInstance(module);
  }
}
