/*
 * Produces LiveModel instances: get() constructs one from the repository manager provider, then
 * injects Gson and Application through LiveModel_MembersInjector. Each call makes a new model and
 * asks all three providers again.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModel_Factory implements Factory<LiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveModel get() {
    // Fields can only be injected once the instance exists, so construction comes first.
    LiveModel instance = new LiveModel(repositoryManagerProvider.get());
    LiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers, deferring every lookup to get().
   */
  public static LiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model without field injection, so mGson and mApplication remain null.
   */
  public static LiveModel newLiveModel(IRepositoryManager repositoryManager) {
    return new LiveModel(repositoryManager);
  }
}
