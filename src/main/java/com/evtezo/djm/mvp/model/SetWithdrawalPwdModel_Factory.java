/*
 * Builds SetWithdrawalPwdModel objects for Dagger. get() constructs the model around the
 * repository manager, then sets mGson and mApplication through
 * SetWithdrawalPwdModel_MembersInjector, so the returned model has all three dependencies in
 * place. No instance is kept: every get() creates another one and asks each provider once, while
 * create() merely stores the providers.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWithdrawalPwdModel_Factory implements Factory<SetWithdrawalPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetWithdrawalPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetWithdrawalPwdModel get() {
    // Construction comes first because the field setters need the object.
    SetWithdrawalPwdModel instance = new SetWithdrawalPwdModel(repositoryManagerProvider.get());
    SetWithdrawalPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetWithdrawalPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetWithdrawalPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetWithdrawalPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct construction without field injection; mGson and mApplication remain unset on the result
   * unless injected afterwards.
   */
  public static SetWithdrawalPwdModel newSetWithdrawalPwdModel(
      IRepositoryManager repositoryManager) {
    return new SetWithdrawalPwdModel(repositoryManager);
  }
}
