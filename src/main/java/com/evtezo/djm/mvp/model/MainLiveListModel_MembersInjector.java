/*
 * Fills mGson and mApplication on a MainListModel that has already been constructed. injectMembers
 * fetches from each stored provider on every call, while the static setters accept ready values
 * and are the ones MainLiveListModel_Factory calls after building its object, so both routes rely
 * on these field names.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLiveListModel_MembersInjector implements MembersInjector<MainLiveListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainLiveListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainLiveListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainLiveListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainLiveListModel instance) {
    // Gson is assigned before Application, and neither value is cached between calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainLiveListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainLiveListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
