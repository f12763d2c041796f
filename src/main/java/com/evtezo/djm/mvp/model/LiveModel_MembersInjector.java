/*
 * Sets the Gson and Application fields of a LiveModel that already exists, using two providers
 * kept from construction. The instance path, injectMembers, pulls a fresh value from each provider
 * per call, while the two static setters let code that already holds a value assign it without an
 * injector object.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveModel_MembersInjector implements MembersInjector<LiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveModel instance) {
    // Gson is assigned before Application, and both providers are asked again on every call, so
    // whether the same objects are reused depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
