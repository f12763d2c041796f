/*
 * Writes Gson and Application into an existing ChangePhoneModel from two stored providers.
 * ChangePhoneModel_Factory reuses the static setters right after construction. injectMembers
 * serves callers that have only the instance.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneModel_MembersInjector implements MembersInjector<ChangePhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangePhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangePhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangePhoneModel instance) {
    // Gson is set before Application. Each provider is asked once per call, and a null result is
    // stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChangePhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangePhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
