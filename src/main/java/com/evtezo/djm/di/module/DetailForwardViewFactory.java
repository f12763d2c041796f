/*
 * Supplies ForwardContract.View2 to Dagger by returning DetailForwardModule.provideView(), which
 * is the view the module was built with. get() delegates to the static provideInstance, which can
 * also be called directly with a module.
 */
package com.evtezo.djm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailForwardViewFactory implements Factory<com.evtezo.djm.mvp.contract.ForwardContract.View2> {
  private final DetailForwardModule module;

  public DetailForwardViewFactory(DetailForwardModule module) {
    this.module = module;
  }

  public static DetailForwardViewFactory create(DetailForwardModule module) {
    return new DetailForwardViewFactory(module);
  }

  public static com.evtezo.djm.mvp.contract.ForwardContract.View2 provideInstance(
      DetailForwardModule module) {
    com.evtezo.djm.mvp.contract.ForwardContract.View2 proxyInstance = module.provideView();
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.ForwardContract.View2 get() {
    return provideInstance(module);
  }
}
