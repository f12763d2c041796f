/*
 * Assigns the Gson and Application fields of a MyPrivateMsgModel that already exists.
 * injectMembers reads both providers on each call. MyPrivateMsgModel_Factory calls the static
 * setters directly after construction, so one code path serves both creation and later injection.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPrivateMsgModel_MembersInjector
    implements MembersInjector<MyPrivateMsgModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPrivateMsgModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyPrivateMsgModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyPrivateMsgModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; neither setter reads the other field, so the order does not
   * change the result.
   */
  @Override
  public void injectMembers(MyPrivateMsgModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value without checks, including with null.
   */
  public static void injectMGson(MyPrivateMsgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MyPrivateMsgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
