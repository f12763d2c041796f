/*
 * Creates VideoModel objects for Dagger. get() first calls the constructor with a repository
 * manager from its provider. It then sets the Gson and Application fields through the static
 * setters in VideoModel_MembersInjector. Nothing is cached, so every get() returns a new model and
 * asks each of the three providers again.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoModel_Factory implements Factory<VideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoModel get() {
    VideoModel instance = new VideoModel(repositoryManagerProvider.get());
    // These setters must run after the constructor returns, since they write into that instance.
    // Without them both injected fields would remain null.
    VideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without running field injection, so the caller receives a model whose
   * mGson and mApplication are still null.
   */
  public static VideoModel newVideoModel(IRepositoryManager repositoryManager) {
    return new VideoModel(repositoryManager);
  }
}
