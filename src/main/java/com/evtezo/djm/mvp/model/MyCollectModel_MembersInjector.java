/*
 * Fills the Gson and Application fields of an existing MyCollectModel. injectMembers pulls one
 * value from each provider on every call and routes them through the static setters. The factory
 * calls the same setters itself.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectModel_MembersInjector implements MembersInjector<MyCollectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCollectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCollectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCollectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCollectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument straight into the package-private field, which works only while this class
   * sits in the model's package; null is accepted and stored.
   */
  public static void injectMGson(MyCollectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCollectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
