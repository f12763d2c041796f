/*
 * Injects Gson and Application into an OrdersModel that already exists. injectMembers calls each
 * provider once, Gson first. OrdersModel_Factory uses the static setters directly after
 * construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersModel_MembersInjector implements MembersInjector<OrdersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrdersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrdersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrdersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling it again replaces both fields with fresh provider values.
   */
  @Override
  public void injectMembers(OrdersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without validation; null is stored if given.
   */
  public static void injectMGson(OrdersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OrdersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
