/*
 * Supplies SearchContract.SearchModel2 to Dagger: get() obtains a NewsModel from modelProvider,
 * routes it through NewsModule.bindModel, and checks the result for null.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.model.NewsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsPresenterFactory implements Factory<com.evtezo.djm.mvp.contract.SearchContract.SearchModel2> {
  private final NewsModule module;

  /**
   * Consulted on every get(); this class holds no model itself.
   */
  private final Provider<NewsModel> modelProvider;

  public NewsPresenterFactory(NewsModule module, Provider<NewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static NewsPresenterFactory create(NewsModule module, Provider<NewsModel> modelProvider) {
    return new NewsPresenterFactory(module, modelProvider);
  }

  public static com.evtezo.djm.mvp.contract.SearchContract.SearchModel2 provideInstance(
      NewsModule module, NewsModel model) {
    com.evtezo.djm.mvp.contract.SearchContract.SearchModel2 proxyInstance = module.bindModel(model);
    // bindModel hands back its argument, so this fails only if modelProvider produced null.
    return Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.evtezo.djm.mvp.contract.SearchContract.SearchModel2 get() {
    return provideInstance(module, modelProvider.get());
  }
}
