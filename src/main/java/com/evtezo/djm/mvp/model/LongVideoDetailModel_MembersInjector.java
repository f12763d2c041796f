/*
 * Assigns the Gson and Application fields of an existing LongVideoDetailModel. The instance method
 * draws a value from each stored provider per call, and the static setters take values directly;
 * LongVideoDetailModel_Factory uses the static pair right after construction, so both paths depend
 * on these field names.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongVideoDetailModel_MembersInjector implements MembersInjector<LongVideoDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongVideoDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LongVideoDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LongVideoDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LongVideoDetailModel instance) {
    // Gson is set first, then Application; neither provider result is kept between calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LongVideoDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LongVideoDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
