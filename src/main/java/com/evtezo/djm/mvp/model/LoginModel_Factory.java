/*
 * Builds LoginModel in two stages: the constructor gets the repository manager, then the static
 * setters of LoginModel_MembersInjector fill mGson and mApplication. Every get() call makes a new
 * object and queries all three providers again.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginModel get() {
    // Construction has to come first because the field setters need an existing object; Gson is
    // set before Application.
    LoginModel instance = newLoginModel(repositoryManagerProvider.get());
    LoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so an object built only through this helper still has mGson and
   * mApplication null.
   */
  public static LoginModel newLoginModel(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
