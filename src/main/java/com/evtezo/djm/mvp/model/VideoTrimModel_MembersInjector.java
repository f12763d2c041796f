/*
 * Assigns Gson and Application to a VideoTrimModel that has already been constructed.
 * injectMembers takes one value from each provider and passes it to the static setters, which the
 * factory also calls. The setters write the fields directly, which works because the fields carry
 * no access modifier and share this package.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTrimModel_MembersInjector implements MembersInjector<VideoTrimModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoTrimModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoTrimModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoTrimModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoTrimModel instance) {
    // Each provider is queried once per call, Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the mGson property.
   */
  public static void injectMGson(VideoTrimModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Injects the mApplication property.
   */
  public static void injectMApplication(VideoTrimModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
