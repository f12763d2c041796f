package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.CommentContract;
import com.evtezo.djm.mvp.model.ShortCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the comment model; each call asks the provider for ShortCommentModel.
 */
public final class ShortCommentModuleModelFactory implements Factory<CommentContract.Model> {
  private final ShortCommentModule module;

  private final Provider<ShortCommentModel> modelProvider;

  /**
   * Stored without checks; a null module or provider fails only when get() is called.
   */
  public ShortCommentModuleModelFactory(
      ShortCommentModule module, Provider<ShortCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ShortCommentModuleModelFactory create(
      ShortCommentModule module, Provider<ShortCommentModel> modelProvider) {
    return new ShortCommentModuleModelFactory(module, modelProvider);
  }

  /**
   * The module returns its argument unchanged, so a null here comes from the provider.
   */
  public static CommentContract.Model providePresenter(
      ShortCommentModule instance, ShortCommentModel model) {
    return Preconditions.checkNotNull(
        instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommentContract.Model get() {
    // Each call fetches a model and invokes the module again; reuse depends on the provider's
    // scope.
    return providePresenter(module, modelProvider.get());
  }
}
