/*
 * Implements Dagger's Factory for UserEditModel. get() builds the model with the repository
 * manager, then injects Gson and Application through UserEditModel_MembersInjector's static
 * setters. The providers are only resolved inside get(), so each call yields a new, fully injected
 * model.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEditModel_Factory implements Factory<UserEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserEditModel get() {
    // The instance has to exist before its fields can be set, so construction comes first.
    UserEditModel instance = new UserEditModel(repositoryManagerProvider.get());
    UserEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection is done here, so mGson and mApplication stay null on the returned model.
   */
  public static UserEditModel newUserEditModel(IRepositoryManager repositoryManager) {
    return new UserEditModel(repositoryManager);
  }
}
