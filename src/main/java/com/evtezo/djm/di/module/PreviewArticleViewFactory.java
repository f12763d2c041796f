/*
 * Dagger factory that returns the ArticlePreviewContract.View2 stored in a PreviewArticleModule,
 * asking the module again on every get call.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ArticlePreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewArticleViewFactory implements Factory<ArticlePreviewContract.View2> {
  private final PreviewArticleModule module;

  public PreviewArticleViewFactory(PreviewArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticlePreviewContract.View2 get() {
    return proxyProvidePreviewArticleView(module);
  }

  public static PreviewArticleViewFactory create(PreviewArticleModule module) {
    return new PreviewArticleViewFactory(module);
  }

  public static ArticlePreviewContract.View2 proxyProvidePreviewArticleView(
      PreviewArticleModule instance) {
    // Both get and outside callers go through this static method, so the null check applies on
    // either path; null raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
