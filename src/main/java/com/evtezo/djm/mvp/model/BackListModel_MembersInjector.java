/*
 * Sets the two field dependencies of an existing BackListModel, a Gson and an Application, by
 * pulling each value from the Provider passed to the constructor. This class never builds the
 * model: the caller must hand in an instance that already exists. The static inject methods let
 * other code set one field without creating an injector.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackListModel_MembersInjector implements MembersInjector<BackListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BackListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BackListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BackListModel instance) {
    // Each call asks the provider again, so whether the same Gson object is reused depends on how
    // that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BackListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BackListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
