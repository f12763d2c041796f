/*
 * Injects fields into a ShortVideoModel that already exists. injectMembers() gets one value from
 * each provider and passes it to a static setter, which writes straight into the model's
 * package-private field. ShortVideoModel_Factory calls those same setters after constructing a
 * model, so factory-built and separately injected models are wired identically.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoModel_MembersInjector implements MembersInjector<ShortVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShortVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShortVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShortVideoModel instance) {
    // Both providers are asked again on each call, so what gets shared between models depends on
    // their scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShortVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShortVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
