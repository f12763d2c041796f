/*
 * Produces a SearchContract2.Model on each get() call by fetching a SearchResultModel from its
 * provider and passing it to SearchResultModule.provideSearchResultContract. The static create and
 * providePresenter methods let callers build the factory, or call that module method without one.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.SearchContract2;
import com.evtezo.djm.mvp.model.SearchResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPresenterFactory implements Factory<SearchContract2.Model> {
  private final SearchResultModule module;

  /**
   * Asked once per get() call; the factory caches nothing between calls.
   */
  private final Provider<SearchResultModel> modelProvider;

  public SearchResultPresenterFactory(
      SearchResultModule module, Provider<SearchResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SearchResultPresenterFactory create(
      SearchResultModule module, Provider<SearchResultModel> modelProvider) {
    return new SearchResultPresenterFactory(module, modelProvider);
  }

  public static SearchContract2.Model providePresenter(
      SearchResultModule instance, SearchResultModel model) {
    // The module's provideSearchResultContract result is returned as is, except that null becomes
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSearchResultContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchContract2.Model get() {
    return providePresenter(module, modelProvider.get());
  }
}
