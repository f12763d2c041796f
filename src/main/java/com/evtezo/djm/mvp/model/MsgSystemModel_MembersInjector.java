/*
 * Fills the two injected fields of a MsgSystemModel that already exists. injectMembers takes one
 * value from each provider per call, Gson before Application, and passes them to the static
 * setters. The factory calls those same setters directly.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgSystemModel_MembersInjector implements MembersInjector<MsgSystemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MsgSystemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MsgSystemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MsgSystemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MsgSystemModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the model's package;
   * whatever value arrives, null included, is stored as given.
   */
  public static void injectMGson(MsgSystemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MsgSystemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
