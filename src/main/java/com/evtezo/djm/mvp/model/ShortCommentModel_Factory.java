/*
 * Builds ShortCommentModel instances for Dagger in two stages: get() first calls the constructor
 * with the repository manager, then sets the Gson and Application fields through
 * ShortCommentModel_MembersInjector's static setters. The three providers are stored once and
 * queried on every get(), so each call produces a new model. create() is the static way to obtain
 * the factory, and newShortCommentModel() builds a model with no field injection at all.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortCommentModel_Factory implements Factory<ShortCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShortCommentModel get() {
    // The constructor runs before the field setters, so mGson and mApplication are still null
    // while the constructor executes and must not be read there.
    ShortCommentModel instance = new ShortCommentModel(repositoryManagerProvider.get());
    ShortCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShortCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShortCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortCommentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has mGson and mApplication left null; a caller that needs them must
   * inject them separately.
   */
  public static ShortCommentModel newShortCommentModel(IRepositoryManager repositoryManager) {
    return new ShortCommentModel(repositoryManager);
  }
}
