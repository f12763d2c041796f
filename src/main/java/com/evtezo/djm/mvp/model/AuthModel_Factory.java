/*
 * Builds AuthModel instances from three providers held in final fields. get() constructs the model
 * with the repository manager first. It then fills Gson and Application through the static setters
 * of AuthModel_MembersInjector, so the model comes back fully injected. create wraps the
 * providers. newAuthModel constructs only, leaving both fields null.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthModel_Factory implements Factory<AuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthModel get() {
    // The instance must exist before its fields can be assigned. Each call creates a new model and
    // asks each provider once.
    AuthModel instance = new AuthModel(repositoryManagerProvider.get());
    AuthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null.
   */
  public static AuthModel newAuthModel(IRepositoryManager repositoryManager) {
    return new AuthModel(repositoryManager);
  }
}
