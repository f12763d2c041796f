/*
 * Creates WalletModel objects for Dagger. get() constructs the model with a repository manager
 * from its provider. It then sets the Gson and Application fields using
 * WalletModel_MembersInjector's static setters. get() keeps nothing between calls, so each call
 * returns a new model and reads all three providers again.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletModel_Factory implements Factory<WalletModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WalletModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WalletModel get() {
    WalletModel instance = new WalletModel(repositoryManagerProvider.get());
    // The setters run after the constructor because they target the instance just created. Without
    // them the model's mGson and mApplication would stay null.
    WalletModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WalletModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WalletModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WalletModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned model lacks its injected Gson and Application.
   */
  public static WalletModel newWalletModel(IRepositoryManager repositoryManager) {
    return new WalletModel(repositoryManager);
  }
}
