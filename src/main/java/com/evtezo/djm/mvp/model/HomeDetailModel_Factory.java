/*
 * Builds HomeDetailModel instances for Dagger. get() constructs one with the repository manager
 * from its provider, then sets its Gson and Application fields through
 * HomeDetailModel_MembersInjector, so the model it returns has every injected field filled. Each
 * get() call makes a new instance and asks every provider again.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDetailModel_Factory implements Factory<HomeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HomeDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeDetailModel get() {
    // Field injection has to follow construction, because the fields can only be written on an
    // existing object.
    HomeDetailModel instance = new HomeDetailModel(repositoryManagerProvider.get());
    HomeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication stay null unless they are
   * injected afterwards.
   */
  public static HomeDetailModel newHomeDetailModel(IRepositoryManager repositoryManager) {
    return new HomeDetailModel(repositoryManager);
  }
}
