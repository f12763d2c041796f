/*
 * Produces VideoTrimModel objects for Dagger. get() calls the constructor with a repository
 * manager from its provider. It then sets Gson and Application through the static setters of
 * VideoTrimModel_MembersInjector. The factory keeps no instance, so each get() builds a new model
 * and queries all three providers again.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTrimModel_Factory implements Factory<VideoTrimModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoTrimModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoTrimModel get() {
    VideoTrimModel instance = new VideoTrimModel(repositoryManagerProvider.get());
    // Field injection has to come after construction, as it writes into the new instance. If these
    // calls were dropped, mGson and mApplication would be left null.
    VideoTrimModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoTrimModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoTrimModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoTrimModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model has only its repository manager set and
   * both injected fields null.
   */
  public static VideoTrimModel newVideoTrimModel(IRepositoryManager repositoryManager) {
    return new VideoTrimModel(repositoryManager);
  }
}
