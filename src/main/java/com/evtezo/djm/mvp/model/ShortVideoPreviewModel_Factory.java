/*
 * Builds ShortVideoPreviewModel instances in Dagger's usual order: get() calls the constructor
 * with the repository manager, then assigns the Gson and Application fields through
 * ShortVideoPreviewModel_MembersInjector's static setters. The three providers are held for the
 * factory's lifetime and queried on every get(), so each call makes a new model. create() returns
 * a factory around given providers, and newShortVideoPreviewModel() constructs a model without any
 * field injection.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoPreviewModel_Factory implements Factory<ShortVideoPreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortVideoPreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShortVideoPreviewModel get() {
    // Construction comes first and field injection second, so the model's constructor sees both
    // fields as null.
    ShortVideoPreviewModel instance = new ShortVideoPreviewModel(repositoryManagerProvider.get());
    ShortVideoPreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShortVideoPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShortVideoPreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortVideoPreviewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null mGson and mApplication; this is only enough when the caller
   * injects those fields itself or never uses them.
   */
  public static ShortVideoPreviewModel newShortVideoPreviewModel(
      IRepositoryManager repositoryManager) {
    return new ShortVideoPreviewModel(repositoryManager);
  }
}
