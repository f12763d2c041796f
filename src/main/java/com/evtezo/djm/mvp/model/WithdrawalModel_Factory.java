/*
 * Builds WithdrawalModel objects for Dagger. get() calls the constructor with a repository manager
 * taken from its provider. It then fills Gson and Application through the static setters of
 * WithdrawalModel_MembersInjector. No instance is cached, so every get() produces a new model and
 * asks each of the three providers again.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalModel_Factory implements Factory<WithdrawalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithdrawalModel get() {
    WithdrawalModel instance = new WithdrawalModel(repositoryManagerProvider.get());
    // These assignments must follow construction, because they write into that exact object.
    // Omitting them would leave mGson and mApplication null on the returned model.
    WithdrawalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithdrawalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WithdrawalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor alone, so neither injected field is set on the
   * result.
   */
  public static WithdrawalModel newWithdrawalModel(IRepositoryManager repositoryManager) {
    return new WithdrawalModel(repositoryManager);
  }
}
