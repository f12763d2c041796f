/*
 * Creates a new BankSendMsgModel on each get(). It first passes the provided repository manager to
 * the constructor, then uses BankSendMsgModel_MembersInjector to set the Gson and Application
 * fields. The static create and newBankSendMsgModel let callers build the factory or a bare model
 * without calling the constructor themselves.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankSendMsgModel_Factory implements Factory<BankSendMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankSendMsgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BankSendMsgModel get() {
    BankSendMsgModel instance = new BankSendMsgModel(repositoryManagerProvider.get());
    // This must follow the constructor call because it assigns into that instance. Without it,
    // mGson and mApplication remain null.
    BankSendMsgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankSendMsgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankSendMsgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankSendMsgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model's mGson and mApplication are null until
   * someone injects them.
   */
  public static BankSendMsgModel newBankSendMsgModel(IRepositoryManager repositoryManager) {
    return new BankSendMsgModel(repositoryManager);
  }
}
