/*
 * Writes Gson and Application into an existing LabelListModel. injectMembers takes one value from
 * each provider and passes it to a static setter that the factory also calls directly.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelListModel_MembersInjector implements MembersInjector<LabelListModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LabelListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LabelListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LabelListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LabelListModel instance) {
    // Every call re-reads both providers and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only while mGson is package-private, since this class assigns it from the same package.
   */
  public static void injectMGson(LabelListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LabelListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
