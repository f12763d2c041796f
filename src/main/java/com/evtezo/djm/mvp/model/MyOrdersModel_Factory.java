/*
 * Produces MyOrdersModel objects for dependency injection. get passes the provided repository
 * manager to the constructor, then assigns Gson and Application through the members injector's
 * static setters. A new object comes back from each call, built from freshly requested provider
 * values. newMyOrdersModel runs only the constructor and leaves the injected fields unset.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersModel_Factory implements Factory<MyOrdersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrdersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyOrdersModel get() {
    // The model must exist before its fields can be written. The two injector calls that follow
    // are the only place this factory sets Gson and Application.
    MyOrdersModel instance = new MyOrdersModel(repositoryManagerProvider.get());
    MyOrdersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyOrdersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyOrdersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyOrdersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyOrdersModel newMyOrdersModel(IRepositoryManager repositoryManager) {
    return new MyOrdersModel(repositoryManager);
  }
}
