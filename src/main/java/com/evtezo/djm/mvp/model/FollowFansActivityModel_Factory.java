package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies FollowFansActivityModel instances for Dagger. get() passes the repository manager to
 * the constructor, then assigns the Gson and Application through
 * FollowFansActivityModel_MembersInjector, with each provider queried once per call. create just
 * stores the providers. newFollowFansActivityModel builds the model without any field injection.
 */
public final class FollowFansActivityModel_Factory implements Factory<FollowFansActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowFansActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FollowFansActivityModel get() {
    // The instance has to exist before the injector setters can write its fields, so this order
    // cannot be swapped.
    FollowFansActivityModel instance = new FollowFansActivityModel(repositoryManagerProvider.get());
    FollowFansActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FollowFansActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FollowFansActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowFansActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so a caller using this path must inject them itself if
   * they are needed.
   */
  public static FollowFansActivityModel newFollowFansActivityModel(
      IRepositoryManager repositoryManager) {
    return new FollowFansActivityModel(repositoryManager);
  }
}
