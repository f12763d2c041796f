/*
 * Creates FindPWDModel objects for Dagger from three providers. get() constructs the model with
 * the repository manager, then fills mGson and mApplication through FindPWDModel_MembersInjector's
 * static setters, drawing each value from its provider on every call. create wraps the providers,
 * and newFindPWDModel is a constructor-only path that skips both fields.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPWDModel_Factory implements Factory<FindPWDModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindPWDModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindPWDModel get() {
    // Construction comes before field injection because the setters need an instance to write
    // into.
    FindPWDModel instance = new FindPWDModel(repositoryManagerProvider.get());
    FindPWDModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindPWDModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindPWDModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindPWDModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null until they are injected separately.
   */
  public static FindPWDModel newFindPWDModel(IRepositoryManager repositoryManager) {
    return new FindPWDModel(repositoryManager);
  }
}
