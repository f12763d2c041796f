/*
 * Supplies PraiseContract.View2 to Dagger from DetailPraiseModule.provideView(). get() and the
 * static provideInstance follow the same path and keep no copy of the view.
 */
package com.evtezo.djm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPraiseViewFactory implements Factory<com.evtezo.djm.mvp.contract.PraiseContract.View2> {
  private final DetailPraiseModule module;

  public DetailPraiseViewFactory(DetailPraiseModule module) {
    this.module = module;
  }

  public static DetailPraiseViewFactory create(DetailPraiseModule module) {
    return new DetailPraiseViewFactory(module);
  }

  public static com.evtezo.djm.mvp.contract.PraiseContract.View2 provideInstance(
      DetailPraiseModule module) {
    com.evtezo.djm.mvp.contract.PraiseContract.View2 proxyInstance = module.provideView();
    // Turns a null stored view into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.PraiseContract.View2 get() {
    return provideInstance(module);
  }
}
