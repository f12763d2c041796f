package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.model.NewsItemModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for HomeFeedModel. It resolves NewsItemModel through modelProvider and passes it
 * to NewsItemModule.bindModel.
 */
public final class NewsItemModelFactory implements Factory<com.evtezo.djm.mvp.contract.HomeFeedContract.HomeFeedModel> {
  private final NewsItemModule module;

  /**
   * A Provider, so no NewsItemModel is created until get() is called.
   */
  private final Provider<NewsItemModel> modelProvider;

  /**
   * Both arguments are stored as given; a null one fails only at get().
   */
  public NewsItemModelFactory(NewsItemModule module, Provider<NewsItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static NewsItemModelFactory create(NewsItemModule module,
      Provider<NewsItemModel> modelProvider) {
    return new NewsItemModelFactory(module, modelProvider);
  }

  /**
   * Callable statically by component code. A null from bindModel throws a NullPointerException
   * instead of being injected.
   */
  public static com.evtezo.djm.mvp.contract.HomeFeedContract.HomeFeedModel provideInstance(
      NewsItemModule module, NewsItemModel model) {
    // The model reaches bindModel unchecked, so a null from the provider is passed straight
    // through.
    com.evtezo.djm.mvp.contract.HomeFeedContract.HomeFeedModel proxyInstance = module.bindModel(model);
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.HomeFeedContract.HomeFeedModel get() {
    // modelProvider is queried on every call. Any caching comes from the scope the component
    // applies.
    return provideInstance(module, modelProvider.get());
  }
}
