/*
 * Sets the Gson and Application fields on a DetailForwardModel that has already been built.
 * injectMembers fetches one value per provider and hands each to its static helper.
 * DetailForwardModel_Factory uses the same helpers directly after calling the constructor.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailForwardModel_MembersInjector implements MembersInjector<DetailForwardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailForwardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DetailForwardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DetailForwardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DetailForwardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment; a second call simply replaces the first value.
   */
  public static void injectMGson(DetailForwardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DetailForwardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
