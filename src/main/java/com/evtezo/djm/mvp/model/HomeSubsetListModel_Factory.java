/*
 * Creates HomeSubsetListModel instances: the constructor receives the repository manager, then
 * Gson and Application are written through HomeSubsetListModel_MembersInjector before the instance
 * is returned. The three providers are stored at creation and queried on every get(), which builds
 * a new model each time.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSubsetListModel_Factory implements Factory<HomeSubsetListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HomeSubsetListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeSubsetListModel get() {
    // The constructor runs first, then Gson and then Application are injected, the same order
    // HomeSubsetListModel_MembersInjector.injectMembers uses.
    HomeSubsetListModel instance = new HomeSubsetListModel(repositoryManagerProvider.get());
    HomeSubsetListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeSubsetListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; no provider is queried until get() is called.
   */
  public static HomeSubsetListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeSubsetListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model built here keeps null mGson and mApplication unless they are
   * set afterwards.
   */
  public static HomeSubsetListModel newHomeSubsetListModel(IRepositoryManager repositoryManager) {
    return new HomeSubsetListModel(repositoryManager);
  }
}
