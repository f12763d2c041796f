/*
 * Implements Dagger's Factory for TransactionRecordsModel. get() constructs the model with the
 * repository manager, then sets Gson and Application through the static setters of
 * TransactionRecordsModel_MembersInjector. The providers are kept unresolved until get() runs, so
 * each call reads them again and returns a separate instance.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRecordsModel_Factory implements Factory<TransactionRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransactionRecordsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransactionRecordsModel get() {
    // The constructor must run before the setters below, because they assign fields on this
    // object.
    TransactionRecordsModel instance = new TransactionRecordsModel(repositoryManagerProvider.get());
    TransactionRecordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransactionRecordsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransactionRecordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransactionRecordsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped on this path, so the model's Gson and Application stay null until
   * injected.
   */
  public static TransactionRecordsModel newTransactionRecordsModel(
      IRepositoryManager repositoryManager) {
    return new TransactionRecordsModel(repositoryManager);
  }
}
