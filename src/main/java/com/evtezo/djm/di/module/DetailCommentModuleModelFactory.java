package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.CommentContract2;
import com.evtezo.djm.mvp.model.DetailCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the CommentContract2 model; each get asks the provider for
 * DetailCommentModel.
 */
public final class DetailCommentModuleModelFactory implements Factory<CommentContract2.Model> {
  private final DetailCommentModule module;

  private final Provider<DetailCommentModel> modelProvider;

  /**
   * Arguments are stored as given; a null module or provider fails only at get().
   */
  public DetailCommentModuleModelFactory(
      DetailCommentModule module, Provider<DetailCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DetailCommentModuleModelFactory create(
      DetailCommentModule module, Provider<DetailCommentModel> modelProvider) {
    return new DetailCommentModuleModelFactory(module, modelProvider);
  }

  /**
   * Static so component code holding a resolved model can call the module without a factory; a
   * null result throws NullPointerException.
   */
  public static CommentContract2.Model providePresenter(
      DetailCommentModule instance, DetailCommentModel model) {
    return Preconditions.checkNotNull(
        instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommentContract2.Model get() {
    // No caching here: each call fetches a model and calls the module again.
    return providePresenter(module, modelProvider.get());
  }
}
