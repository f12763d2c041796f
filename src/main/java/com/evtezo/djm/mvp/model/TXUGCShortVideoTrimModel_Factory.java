/*
 * Produces TXUGCShortVideoTrimModel instances: get() calls the constructor with the repository
 * manager, then sets the Gson and Application fields through
 * TXUGCShortVideoTrimModel_MembersInjector's static setters. The three providers are captured at
 * construction and queried again on every get(), so each call creates a new model. create() wraps
 * the constructor, and newTXUGCShortVideoTrimModel() builds a model with its injected fields left
 * unset.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TXUGCShortVideoTrimModel_Factory implements Factory<TXUGCShortVideoTrimModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TXUGCShortVideoTrimModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TXUGCShortVideoTrimModel get() {
    // The constructor runs before field injection, so inside it mGson and mApplication are still
    // null.
    TXUGCShortVideoTrimModel instance = new TXUGCShortVideoTrimModel(repositoryManagerProvider.get());
    TXUGCShortVideoTrimModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TXUGCShortVideoTrimModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TXUGCShortVideoTrimModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TXUGCShortVideoTrimModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here; callers get a model whose mGson and mApplication are null.
   */
  public static TXUGCShortVideoTrimModel newTXUGCShortVideoTrimModel(
      IRepositoryManager repositoryManager) {
    return new TXUGCShortVideoTrimModel(repositoryManager);
  }
}
