/*
 * Fills the two field-injected dependencies of a DynamicModel that already exists. injectMembers
 * draws one Gson and one Application from the stored providers and hands each to a static setter.
 * DynamicModel_Factory calls those same setters directly after it builds the instance itself.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicModel_MembersInjector implements MembersInjector<DynamicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * model's package.
   */
  public static void injectMGson(DynamicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
