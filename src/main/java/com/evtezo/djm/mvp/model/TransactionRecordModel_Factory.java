/*
 * Implements Dagger's Factory for TransactionRecordModel. get() creates the model through its
 * constructor with the repository manager, then injects Gson and Application through
 * TransactionRecordModel_MembersInjector's static setters. Provider values are read only inside
 * get(), and each call returns a new instance.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRecordModel_Factory implements Factory<TransactionRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransactionRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransactionRecordModel get() {
    // Constructor injection runs first, and the field setters then need this instance.
    TransactionRecordModel instance = new TransactionRecordModel(repositoryManagerProvider.get());
    TransactionRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransactionRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransactionRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransactionRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set. Its mGson and mApplication remain null
   * until they are injected.
   */
  public static TransactionRecordModel newTransactionRecordModel(IRepositoryManager repositoryManager) {
    return new TransactionRecordModel(repositoryManager);
  }
}
