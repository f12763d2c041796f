/*
 * Builds VideoItemModel objects for Dagger. get() first constructs the model with a repository
 * manager taken from one provider. It then fills the model's Gson and Application fields through
 * the members injector's static setters. get() caches nothing, so every call asks all three
 * providers again and returns a new model.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoItemModel_Factory implements Factory<VideoItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoItemModel get() {
    VideoItemModel instance = new VideoItemModel(repositoryManagerProvider.get());
    // Field injection can only follow construction, because it writes into the instance just
    // built. Leaving these two calls out would hand back a model whose mGson and mApplication are
    // null.
    VideoItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoItemModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, with no field injection, so both injected fields stay null on the
   * object it returns.
   */
  public static VideoItemModel newVideoItemModel(IRepositoryManager repositoryManager) {
    return new VideoItemModel(repositoryManager);
  }
}
