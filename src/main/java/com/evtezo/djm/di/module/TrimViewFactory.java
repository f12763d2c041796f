/*
 * Supplies PushShortVideoContract.View2 to Dagger by returning TrimModule.provideView(), which is
 * the view given to the module's constructor; get() delegates to the static provideInstance.
 */
package com.evtezo.djm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrimViewFactory implements Factory<com.evtezo.djm.mvp.contract.PushShortVideoContract.View2> {
  private final TrimModule module;

  public TrimViewFactory(TrimModule module) {
    this.module = module;
  }

  public static TrimViewFactory create(TrimModule module) {
    return new TrimViewFactory(module);
  }

  public static com.evtezo.djm.mvp.contract.PushShortVideoContract.View2 provideInstance(
      TrimModule module) {
    com.evtezo.djm.mvp.contract.PushShortVideoContract.View2 proxyInstance = module.provideView();
    // A TrimModule built with a null view fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.PushShortVideoContract.View2 get() {
    return provideInstance(module);
  }
}
