/*
 * Builds MainModel objects by passing the repository manager to the constructor and then assigning
 * mGson and mApplication through MainModel_MembersInjector's static setters. Each get() call
 * yields a new MainModel and queries all three providers anew.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainModel get() {
    // Construction precedes the setters since they act on an existing object; Gson is set before
    // Application.
    MainModel instance = newMainModel(repositoryManagerProvider.get());
    MainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, leaving mGson and mApplication null on the returned object.
   */
  public static MainModel newMainModel(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
