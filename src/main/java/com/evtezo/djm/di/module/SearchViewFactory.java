/*
 * Returns a SearchContract2.View2 on each get() call by asking the wrapped SearchResultModule's
 * provideSearchResultView, through the static provideView helper.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.SearchContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory implements Factory<SearchContract2.View2> {
  private final SearchResultModule module;

  public SearchViewFactory(SearchResultModule module) {
    this.module = module;
  }

  public static SearchViewFactory create(SearchResultModule module) {
    return new SearchViewFactory(module);
  }

  public static SearchContract2.View2 provideView(SearchResultModule instance) {
    // Whatever provideSearchResultView returns is passed on, except that null raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSearchResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchContract2.View2 get() {
    return provideView(module);
  }
}
