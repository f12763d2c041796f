/*
 * Supplies BindBankCardModel instances for injection. Every get() constructs a fresh model from
 * the repository manager provider and then sets mGson and mApplication through
 * BindBankCardModel_MembersInjector. Providers are read in the order repository manager, Gson,
 * Application, once each per get().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankCardModel_Factory implements Factory<BindBankCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBankCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindBankCardModel get() {
    BindBankCardModel instance = new BindBankCardModel(repositoryManagerProvider.get());
    // Runs only after the constructor returns an instance to write into. Dropping these lines
    // would leave both fields null.
    BindBankCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindBankCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindBankCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBankCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so both injected fields stay null.
   */
  public static BindBankCardModel newBindBankCardModel(IRepositoryManager repositoryManager) {
    return new BindBankCardModel(repositoryManager);
  }
}
