/*
 * Builds AccountModel instances for Dagger. get() calls the constructor with the repository
 * manager, then fills the Gson and Application fields through AccountModel_MembersInjector, so
 * each call returns a new, fully injected model. create wraps the three providers into a factory,
 * and newAccountModel calls only the constructor.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModel_Factory implements Factory<AccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountModel get() {
    // Construction comes first and field injection after, so both fields are null until the next
    // two lines run. Each get() reads every provider again, and no instance is cached here.
    AccountModel instance = new AccountModel(repositoryManagerProvider.get());
    AccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AccountModel#AccountModel(IRepositoryManager)}. */
  public static AccountModel newAccountModel(IRepositoryManager repositoryManager) {
    // Only constructor injection happens here: mGson and mApplication stay null unless a members
    // injector is applied afterwards.
    return new AccountModel(repositoryManager);
  }
}
