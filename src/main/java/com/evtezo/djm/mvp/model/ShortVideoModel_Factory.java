/*
 * Produces ShortVideoModel instances: get() first runs constructor injection with the repository
 * manager, then uses ShortVideoModel_MembersInjector's static setters to assign the Gson and
 * Application fields. The three providers are kept from construction and queried on every get(),
 * so each call yields a separate model. create() is the static constructor wrapper, and
 * newShortVideoModel() returns a model whose injected fields are never set.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoModel_Factory implements Factory<ShortVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShortVideoModel get() {
    // The constructor runs before either field is set, so it cannot depend on mGson or
    // mApplication.
    ShortVideoModel instance = new ShortVideoModel(repositoryManagerProvider.get());
    ShortVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShortVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShortVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path does not touch mGson or mApplication, so both are null on the returned model.
   */
  public static ShortVideoModel newShortVideoModel(IRepositoryManager repositoryManager) {
    return new ShortVideoModel(repositoryManager);
  }
}
