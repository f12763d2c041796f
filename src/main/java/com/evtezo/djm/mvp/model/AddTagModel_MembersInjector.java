/*
 * Performs field injection on AddTagModel. injectMembers takes one Gson and one Application from
 * the stored providers and passes them to the static setters. AddTagModel_Factory.get uses those
 * setters too, and they assign the package-private fields directly.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTagModel_MembersInjector implements MembersInjector<AddTagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTagModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddTagModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddTagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddTagModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any existing value, and passing null leaves the field null.
   */
  public static void injectMGson(AddTagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AddTagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
