/*
 * Builds AuthPersonalPreModel instances from three providers held in final fields. get()
 * constructs the model with the repository manager first. It then fills Gson and Application
 * through the static setters of AuthPersonalPreModel_MembersInjector, so the returned model is
 * fully injected. create wraps the providers. newAuthPersonalPreModel constructs only, leaving
 * both fields null.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPersonalPreModel_Factory implements Factory<AuthPersonalPreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthPersonalPreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthPersonalPreModel get() {
    // The instance must exist before its fields are written. Each get() call makes a new model and
    // asks each provider once.
    AuthPersonalPreModel instance = new AuthPersonalPreModel(repositoryManagerProvider.get());
    AuthPersonalPreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthPersonalPreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthPersonalPreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthPersonalPreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields remain null on a model made here unless they are assigned afterwards.
   */
  public static AuthPersonalPreModel newAuthPersonalPreModel(
      IRepositoryManager repositoryManager) {
    return new AuthPersonalPreModel(repositoryManager);
  }
}
