/*
 * Sets the field-injected dependencies of an existing ShortVideoPreviewModel. injectMembers()
 * pulls a value from each provider and gives it to a static setter, which assigns the model's
 * package-private field directly. The matching factory uses these setters after construction, so
 * both creation paths fill mGson and mApplication in the same way.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoPreviewModel_MembersInjector
    implements MembersInjector<ShortVideoPreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortVideoPreviewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShortVideoPreviewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShortVideoPreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShortVideoPreviewModel instance) {
    // Each call makes a new request to both providers; whether the same objects come back is
    // decided by the providers' scoping, not here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShortVideoPreviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShortVideoPreviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
