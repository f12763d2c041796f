/*
 * Builds OrdersModel instances: it constructs each one with the repository manager from its
 * provider. get() then fills Gson and Application through OrdersModel_MembersInjector's static
 * setters. Every get() call returns a separate object.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersModel_Factory implements Factory<OrdersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrdersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor cannot use mGson or mApplication, since they are assigned only after it
   * returns.
   */
  @Override
  public OrdersModel get() {
    OrdersModel instance = new OrdersModel(repositoryManagerProvider.get());
    OrdersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrdersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Saves the providers; they are resolved lazily inside get().
   */
  public static OrdersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrdersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without field injection, so both fields remain null.
   */
  public static OrdersModel newOrdersModel(IRepositoryManager repositoryManager) {
    return new OrdersModel(repositoryManager);
  }
}
