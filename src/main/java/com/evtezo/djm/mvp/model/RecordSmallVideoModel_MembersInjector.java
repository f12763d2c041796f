/*
 * Fills the two package-visible fields of an already built RecordSmallVideoModel, either through
 * injectMembers with the stored providers or directly through the static setters that the factory
 * calls.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordSmallVideoModel_MembersInjector implements MembersInjector<RecordSmallVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordSmallVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Takes a fresh value from each provider on every call and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(RecordSmallVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<RecordSmallVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordSmallVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class shares its package.
   */
  public static void injectMGson(RecordSmallVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RecordSmallVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
