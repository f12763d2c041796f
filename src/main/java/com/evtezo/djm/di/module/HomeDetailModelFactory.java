package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ArticleContract;
import com.evtezo.djm.mvp.model.HomeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ArticleContract.ArticleModel2 from HomeDetailModel via HomeDetailModule.
 */
public final class HomeDetailModelFactory implements Factory<ArticleContract.ArticleModel2> {
  private final HomeDetailModule module;

  /**
   * Held as a Provider so HomeDetailModel is resolved per get(), not at construction.
   */
  private final Provider<HomeDetailModel> modelProvider;

  public HomeDetailModelFactory(HomeDetailModule module,
      Provider<HomeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticleContract.ArticleModel2 get() {
    // The model provider is queried on every call; reuse depends on its scope.
    return proxyProvideHomeDetailPresenter(module, modelProvider.get());
  }

  /**
   * No validation of either argument; a null shows up as a NullPointerException on the first
   * get().
   */
  public static HomeDetailModelFactory create(HomeDetailModule module,
      Provider<HomeDetailModel> modelProvider) {
    return new HomeDetailModelFactory(module, modelProvider);
  }

  /**
   * provideHomeDetailContract returns its argument, so this check only catches a null model from
   * the provider.
   */
  public static ArticleContract.ArticleModel2 proxyProvideHomeDetailPresenter(
      HomeDetailModule instance, HomeDetailModel model) {
    // The fixed message names no binding, so the stack trace is what identifies this factory.
    return Preconditions.checkNotNull(instance.provideHomeDetailContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
