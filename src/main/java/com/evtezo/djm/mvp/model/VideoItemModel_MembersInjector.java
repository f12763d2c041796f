/*
 * Sets the Gson and Application fields on a VideoItemModel that already exists. injectMembers
 * takes one value from each provider and passes it to the two static setters, which the factory
 * also calls directly. The setters can assign the fields directly because the fields have no
 * access modifier and both classes share a package.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoItemModel_MembersInjector implements MembersInjector<VideoItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoItemModel instance) {
    // Each provider is asked exactly once per call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the mGson property.
   */
  public static void injectMGson(VideoItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Injects the mApplication property.
   */
  public static void injectMApplication(VideoItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
