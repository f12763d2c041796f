/*
 * Builds BankCardFinishModel objects in two steps. The constructor takes the repository manager,
 * then the members injector's static methods fill mGson and mApplication. Each get() returns a new
 * object and reads each of the three providers once, in the order repository manager, Gson,
 * Application.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardFinishModel_Factory implements Factory<BankCardFinishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardFinishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BankCardFinishModel get() {
    BankCardFinishModel instance = new BankCardFinishModel(repositoryManagerProvider.get());
    // Field injection has to come after construction because it writes into the instance just
    // built. Leaving these two calls out would leave both fields null.
    BankCardFinishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankCardFinishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankCardFinishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankCardFinishModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null unless the
   * caller sets them, for example through BankCardFinishModel_MembersInjector.
   */
  public static BankCardFinishModel newBankCardFinishModel(
      IRepositoryManager repositoryManager) {
    return new BankCardFinishModel(repositoryManager);
  }
}
