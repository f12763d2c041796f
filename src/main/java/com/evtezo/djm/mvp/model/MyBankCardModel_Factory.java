/*
 * Creates MyBankCardModel objects for dependency injection. get passes the provided repository
 * manager to the constructor, then writes the Gson and Application fields through the members
 * injector's static setters. Each call yields a new model and draws a new value from every
 * provider. create wraps three providers into a factory, and newMyBankCardModel constructs a model
 * without setting the injected fields.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBankCardModel_Factory implements Factory<MyBankCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBankCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyBankCardModel get() {
    // Building first and injecting second is required because the fields belong to the instance;
    // if either setter step were dropped, that field would stay null.
    MyBankCardModel instance = new MyBankCardModel(repositoryManagerProvider.get());
    MyBankCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyBankCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyBankCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyBankCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so a model made this way has null Gson and Application until
   * something injects them.
   */
  public static MyBankCardModel newMyBankCardModel(IRepositoryManager repositoryManager) {
    return new MyBankCardModel(repositoryManager);
  }
}
