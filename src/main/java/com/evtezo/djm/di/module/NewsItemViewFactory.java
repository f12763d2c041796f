/*
 * Supplies HomeFeedContract.HomeFeedView to Dagger by reading NewsItemModule.provideView() on each
 * get(), through the static provideInstance that does the work.
 */
package com.evtezo.djm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsItemViewFactory implements Factory<com.evtezo.djm.mvp.contract.HomeFeedContract.HomeFeedView> {
  private final NewsItemModule module;

  public NewsItemViewFactory(NewsItemModule module) {
    this.module = module;
  }

  public static NewsItemViewFactory create(NewsItemModule module) {
    return new NewsItemViewFactory(module);
  }

  public static com.evtezo.djm.mvp.contract.HomeFeedContract.HomeFeedView provideInstance(
      NewsItemModule module) {
    com.evtezo.djm.mvp.contract.HomeFeedContract.HomeFeedView proxyInstance = module.provideView();
    // Throws NullPointerException with this message if the module holds a null view.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.HomeFeedContract.HomeFeedView get() {
    return provideInstance(module);
  }
}
