/*
 * Creates SplashModel objects: get() runs the constructor with the repository manager, then fills
 * the Gson and Application fields through SplashModel_MembersInjector's static setters. The
 * providers are saved once and asked again on each get(), so every call returns a new model.
 * create() is the static entry point, and newSplashModel() skips the field-injection step.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SplashModel get() {
    // Because the fields are set only after this line, the constructor cannot rely on them.
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    SplashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplashModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on a model built this way.
   */
  public static SplashModel newSplashModel(IRepositoryManager repositoryManager) {
    return new SplashModel(repositoryManager);
  }
}
