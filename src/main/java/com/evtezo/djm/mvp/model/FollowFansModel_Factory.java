/*
 * Produces FollowFansModel instances for Dagger. get() calls the constructor with the repository
 * manager from its provider, then sets mGson and mApplication through
 * FollowFansModel_MembersInjector, asking each provider for a value on every call. create stores
 * the three providers. newFollowFansModel constructs the model without touching the injected
 * fields.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowFansModel_Factory implements Factory<FollowFansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowFansModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FollowFansModel get() {
    // The model must be built before its fields can be set, which is why the setter calls follow
    // the constructor.
    FollowFansModel instance = new FollowFansModel(repositoryManagerProvider.get());
    FollowFansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FollowFansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FollowFansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FollowFansModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has no Gson or Application until it is injected by other means.
   */
  public static FollowFansModel newFollowFansModel(IRepositoryManager repositoryManager) {
    return new FollowFansModel(repositoryManager);
  }
}
