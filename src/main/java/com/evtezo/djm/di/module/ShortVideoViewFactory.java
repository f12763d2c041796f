/*
 * Supplies ShortVideoContract.View2 to Dagger from ShortVideoModule.getView() and rejects a null
 * result. get() and the static provideInstance take the same path and cache nothing.
 */
package com.evtezo.djm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortVideoViewFactory implements Factory<com.evtezo.djm.mvp.contract.ShortVideoContract.View2> {
  private final ShortVideoModule module;

  public ShortVideoViewFactory(ShortVideoModule module) {
    this.module = module;
  }

  public static ShortVideoViewFactory create(ShortVideoModule module) {
    return new ShortVideoViewFactory(module);
  }

  public static com.evtezo.djm.mvp.contract.ShortVideoContract.View2 provideInstance(ShortVideoModule module) {
    com.evtezo.djm.mvp.contract.ShortVideoContract.View2 proxyInstance = module.getView();
    // A null from getView() becomes a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.ShortVideoContract.View2 get() {
    return provideInstance(module);
  }
}
