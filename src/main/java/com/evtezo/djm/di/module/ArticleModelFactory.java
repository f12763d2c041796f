package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.evtezo.djm.mvp.model.ArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PostArticleContract.Model from ArticleModel via ArticleModule.
 */
public final class ArticleModelFactory implements Factory<PostArticleContract.Model> {
  private final ArticleModule module;

  /**
   * A Provider rather than an instance, so no ArticleModel is built until get() runs.
   */
  private final Provider<ArticleModel> modelProvider;

  public ArticleModelFactory(ArticleModule module, Provider<ArticleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostArticleContract.Model get() {
    // Model provider is queried on each get(); sharing comes from its scope.
    return proxyProvideArticlePresenter(module, modelProvider.get());
  }

  /**
   * Nothing is validated here, so a null argument fails only when get() is called.
   */
  public static ArticleModelFactory create(ArticleModule module,
      Provider<ArticleModel> modelProvider) {
    return new ArticleModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if provideArticleContract returns null, which only happens for a
   * null model.
   */
  public static PostArticleContract.Model proxyProvideArticlePresenter(ArticleModule instance,
      ArticleModel model) {
    // Static so component code can call the module without a factory instance.
    return Preconditions.checkNotNull(instance.provideArticleContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
