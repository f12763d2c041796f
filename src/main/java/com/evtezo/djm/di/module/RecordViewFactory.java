/*
 * Dagger factory for SearchKeywordContract.View2, drawn from SearchModule.provideView. Every get()
 * asks the module again and no value is cached here; a null from the module throws a
 * NullPointerException with the non-@Nullable message.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.SearchKeywordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordViewFactory implements Factory<SearchKeywordContract.View2> {
  private final SearchModule module;

  public RecordViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchKeywordContract.View2 get() {
    return provideRecordView(module);
  }

  public static RecordViewFactory create(SearchModule module) {
    return new RecordViewFactory(module);
  }

  public static SearchKeywordContract.View2 provideRecordView(SearchModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
