/*
 * Makes SearchMusicModel objects on request from Dagger. get() first builds the model around the
 * repository manager from its provider, then writes mGson and mApplication through
 * SearchMusicModel_MembersInjector, and returns the finished object. Nothing is cached, so every
 * get() yields a new instance and triggers one get() on each provider; create() just stores the
 * three providers.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMusicModel_Factory implements Factory<SearchMusicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchMusicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchMusicModel get() {
    // The constructor must run before field injection, which needs the object it writes into.
    SearchMusicModel instance = new SearchMusicModel(repositoryManagerProvider.get());
    SearchMusicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchMusicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchMusicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchMusicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchMusicModel newSearchMusicModel(IRepositoryManager repositoryManager) {
    return new SearchMusicModel(repositoryManager);
  }
}
