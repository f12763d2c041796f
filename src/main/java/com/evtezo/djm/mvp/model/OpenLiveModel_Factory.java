/*
 * Supplies OpenLiveModel objects to Dagger. get() constructs the model with the repository manager
 * from its provider, then sets Gson and Application through OpenLiveModel_MembersInjector's static
 * setters. Each call creates a new model.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenLiveModel_Factory implements Factory<OpenLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenLiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field values are unavailable inside the constructor because they are written only after it
   * returns.
   */
  @Override
  public OpenLiveModel get() {
    OpenLiveModel instance = new OpenLiveModel(repositoryManagerProvider.get());
    OpenLiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpenLiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them.
   */
  public static OpenLiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OpenLiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the returned model has both injected fields null.
   */
  public static OpenLiveModel newOpenLiveModel(IRepositoryManager repositoryManager) {
    return new OpenLiveModel(repositoryManager);
  }
}
