/*
 * Supplies SearchContract.SearchView to Dagger by returning NewsModule.provideView(); get()
 * delegates to the static provideInstance.
 */
package com.evtezo.djm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsViewFactory implements Factory<com.evtezo.djm.mvp.contract.SearchContract.SearchView> {
  private final NewsModule module;

  public NewsViewFactory(NewsModule module) {
    this.module = module;
  }

  public static NewsViewFactory create(NewsModule module) {
    return new NewsViewFactory(module);
  }

  public static com.evtezo.djm.mvp.contract.SearchContract.SearchView provideInstance(
      NewsModule module) {
    com.evtezo.djm.mvp.contract.SearchContract.SearchView proxyInstance = module.provideView();
    // A NewsModule built with a null view makes every request for the view throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.SearchContract.SearchView get() {
    return provideInstance(module);
  }
}
