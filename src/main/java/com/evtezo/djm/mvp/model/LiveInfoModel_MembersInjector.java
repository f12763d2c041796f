/*
 * Fills Gson and Application on an existing LiveInfoModel. injectMembers draws one value from each
 * provider and passes it to a static setter, and the factory calls the same setters.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveInfoModel_MembersInjector implements MembersInjector<LiveInfoModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LiveInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveInfoModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveInfoModel instance) {
    // Both fields are overwritten with fresh provider values on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct write depends on mGson being package-private and this class living in the same
   * package.
   */
  public static void injectMGson(LiveInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
