/*
 * Produces a new NewsItemModel on every get() call. It constructs the model with the repository
 * manager from its provider, then sets Gson and Application through
 * NewsItemModel_MembersInjector's static methods. No instance is cached here.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsItemModel_Factory implements Factory<NewsItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order matters only in that the fields are empty until after the constructor returns. Code
   * in the constructor cannot rely on mGson or mApplication.
   */
  @Override
  public NewsItemModel get() {
    NewsItemModel instance = new NewsItemModel(repositoryManagerProvider.get());
    NewsItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them; each get() resolves them later.
   */
  public static NewsItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsItemModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving both injected fields null.
   */
  public static NewsItemModel newNewsItemModel(IRepositoryManager repositoryManager) {
    return new NewsItemModel(repositoryManager);
  }
}
