/*
 * Performs field injection for Guide2Model. injectMembers draws one Gson and one Application from
 * its providers and passes each to its static setter. Guide2Model_Factory uses those same setters
 * after constructing the model, so every field write goes through here.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Guide2Model_MembersInjector implements MembersInjector<Guide2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Guide2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Guide2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new Guide2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Guide2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, which is possible only because this class is in the
   * same package.
   */
  public static void injectMGson(Guide2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Guide2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
