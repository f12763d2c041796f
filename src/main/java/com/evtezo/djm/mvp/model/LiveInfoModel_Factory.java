/*
 * Builds LiveInfoModel instances: get() constructs one with the repository manager, then sets Gson
 * and Application through LiveInfoModel_MembersInjector. Each call queries the providers again and
 * returns a new model.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveInfoModel_Factory implements Factory<LiveInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LiveInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveInfoModel get() {
    // The constructor only takes the repository manager, so the two fields are filled in a
    // separate step after it returns.
    LiveInfoModel instance = new LiveInfoModel(repositoryManagerProvider.get());
    LiveInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is read from them until get().
   */
  public static LiveInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication null.
   */
  public static LiveInfoModel newLiveInfoModel(IRepositoryManager repositoryManager) {
    return new LiveInfoModel(repositoryManager);
  }
}
