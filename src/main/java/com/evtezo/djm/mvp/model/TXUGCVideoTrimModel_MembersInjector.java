/*
 * Writes Gson and Application into an existing TXUGCVideoTrimModel. injectMembers reads both
 * providers again on each call. The static setters take values that are already resolved, and the
 * factory uses them right after construction. The setters assign the fields directly, which
 * compiles only because those fields are package-private and this class is in the same package.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TXUGCVideoTrimModel_MembersInjector
    implements MembersInjector<TXUGCVideoTrimModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TXUGCVideoTrimModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TXUGCVideoTrimModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TXUGCVideoTrimModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TXUGCVideoTrimModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TXUGCVideoTrimModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TXUGCVideoTrimModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
