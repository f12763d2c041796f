/*
 * Fills the two field-injected members of an already constructed MyOrdersModel from Dagger
 * providers. injectMembers calls get() on the Gson provider and then on the Application provider
 * each time it runs. The static setters let a factory assign the same fields without first
 * creating an injector.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersModel_MembersInjector
    implements MembersInjector<MyOrdersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyOrdersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyOrdersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyOrdersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so whether two models share one Gson depends only on how
   * the providers were bound.
   */
  @Override
  public void injectMembers(MyOrdersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null from the provider is stored as is.
   */
  public static void injectMGson(MyOrdersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MyOrdersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
