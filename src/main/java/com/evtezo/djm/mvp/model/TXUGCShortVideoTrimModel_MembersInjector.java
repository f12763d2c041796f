/*
 * Injects fields into an existing TXUGCShortVideoTrimModel. injectMembers() gets one value from
 * each provider and passes it to a static setter that assigns the model's package-private field
 * directly. TXUGCShortVideoTrimModel_Factory calls the same setters after construction, so
 * factory-made and separately injected models are wired the same way.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TXUGCShortVideoTrimModel_MembersInjector
    implements MembersInjector<TXUGCShortVideoTrimModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TXUGCShortVideoTrimModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TXUGCShortVideoTrimModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TXUGCShortVideoTrimModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TXUGCShortVideoTrimModel instance) {
    // The providers are asked again each time, and the two assignments do not depend on each
    // other, so their order has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TXUGCShortVideoTrimModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TXUGCShortVideoTrimModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
