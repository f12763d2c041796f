/*
 * Sets the Gson and Application fields of an existing OpenLiveModel from two providers.
 * injectMembers reads each provider once per call, Gson first. OpenLiveModel_Factory uses the same
 * static setters right after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenLiveModel_MembersInjector
    implements MembersInjector<OpenLiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenLiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OpenLiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OpenLiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A second call on the same model overwrites both fields with new provider results.
   */
  @Override
  public void injectMembers(OpenLiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OpenLiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument directly, null included.
   */
  public static void injectMApplication(
      OpenLiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
