/*
 * Sets the Gson and Application fields of a TopUpModel that already exists. injectMembers resolves
 * both providers each time it is called. The static setters accept values that are already
 * resolved, and TopUpModel_Factory calls them after the constructor. Direct field assignment
 * requires those fields to stay package-private in this package.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpModel_MembersInjector implements MembersInjector<TopUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopUpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopUpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TopUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopUpModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TopUpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TopUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
