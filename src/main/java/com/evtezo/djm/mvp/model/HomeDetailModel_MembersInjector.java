/*
 * Fills the injectable fields of an already built HomeDetailModel. injectMembers reads a Gson and
 * an Application from its providers and passes each to a static setter, and the factory also calls
 * those setters directly.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDetailModel_MembersInjector implements MembersInjector<HomeDetailModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HomeDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeDetailModel instance) {
    // Each call asks the providers again, so whether instances are shared depends on the providers
    // passed in.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. This works only because mGson is package-private and this class is
   * in the same package, so making the field private would break it.
   */
  public static void injectMGson(HomeDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
