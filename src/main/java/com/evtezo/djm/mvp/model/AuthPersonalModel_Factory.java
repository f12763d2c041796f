/*
 * Builds AuthPersonalModel instances from three providers in final fields. get() constructs the
 * model with the repository manager, then fills its Gson and Application fields through the static
 * setters of AuthPersonalModel_MembersInjector before returning it. create only stores the
 * providers in a new factory. newAuthPersonalModel constructs without setting either field.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPersonalModel_Factory implements Factory<AuthPersonalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthPersonalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthPersonalModel get() {
    // Construction precedes field assignment because the setters need the instance. Every get()
    // call builds a new model and queries each provider once.
    AuthPersonalModel instance = new AuthPersonalModel(repositoryManagerProvider.get());
    AuthPersonalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthPersonalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthPersonalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthPersonalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model returned here still has null mGson and mApplication.
   */
  public static AuthPersonalModel newAuthPersonalModel(IRepositoryManager repositoryManager) {
    return new AuthPersonalModel(repositoryManager);
  }
}
