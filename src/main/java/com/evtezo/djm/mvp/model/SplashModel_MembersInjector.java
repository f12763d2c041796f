/*
 * Fills the injected fields of an existing SplashModel. injectMembers() takes a Gson and an
 * Application from its providers and passes each to a static setter that writes the model's
 * package-private field. SplashModel_Factory reuses those setters after construction, so every
 * route sets the fields identically.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashModel_MembersInjector implements MembersInjector<SplashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SplashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplashModel instance) {
    // Both providers are queried on every call, so the objects shared between models depend on how
    // the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SplashModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
