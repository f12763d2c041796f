/*
 * Builds AuthEnterpriseModel instances from three providers kept in final fields. get() constructs
 * the model with the repository manager, then sets its Gson and Application fields through the
 * static setters of AuthEnterpriseModel_MembersInjector before returning it. create only wraps the
 * providers. newAuthEnterpriseModel constructs without setting either field.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthEnterpriseModel_Factory implements Factory<AuthEnterpriseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthEnterpriseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthEnterpriseModel get() {
    // Construction must come first because the two setters below write to this instance. Each
    // get() call yields a new model and queries each provider once.
    AuthEnterpriseModel instance = new AuthEnterpriseModel(repositoryManagerProvider.get());
    AuthEnterpriseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthEnterpriseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthEnterpriseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthEnterpriseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay null on a model built here unless they are assigned afterwards.
   */
  public static AuthEnterpriseModel newAuthEnterpriseModel(
      IRepositoryManager repositoryManager) {
    return new AuthEnterpriseModel(repositoryManager);
  }
}
