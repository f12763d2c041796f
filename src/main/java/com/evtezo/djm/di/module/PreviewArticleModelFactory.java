package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.ArticlePreviewContract;
import com.evtezo.djm.mvp.model.PreviewArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ArticlePreviewContract.Model by passing the provided PreviewArticleModel through the
 * module.
 */
public final class PreviewArticleModelFactory implements Factory<ArticlePreviewContract.Model> {
  /**
   * One module instance backs every get() of this factory.
   */
  private final PreviewArticleModule module;

  /**
   * Held as a Provider so the model is resolved on each get(), not at construction.
   */
  private final Provider<PreviewArticleModel> modelProvider;

  public PreviewArticleModelFactory(PreviewArticleModule module,
      Provider<PreviewArticleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticlePreviewContract.Model get() {
    // A fresh provider lookup on every get(); reuse comes from the model's scope.
    return proxyProvidePreviewArticlePresenter(module, modelProvider.get());
  }

  /**
   * Does no checks; a null module or provider surfaces as a NullPointerException only at get().
   */
  public static PreviewArticleModelFactory create(PreviewArticleModule module,
      Provider<PreviewArticleModel> modelProvider) {
    return new PreviewArticleModelFactory(module, modelProvider);
  }

  /**
   * The module method returns its argument unchanged, so a null check failure means the model
   * provider itself yielded null.
   */
  public static ArticlePreviewContract.Model proxyProvidePreviewArticlePresenter(
      PreviewArticleModule instance, PreviewArticleModel model) {
    return Preconditions.checkNotNull(instance.providePreviewArticleContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
