/*
 * Sets the Gson and Application fields on a SetupModel that already exists. injectMembers() asks
 * each provider for one value and passes it to the matching static setter, and SetupModel_Factory
 * calls the same setters itself after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupModel_MembersInjector implements MembersInjector<SetupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetupModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetupModel instance) {
    // Gson is written first, then Application; neither write depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any earlier value and accepts null without complaint.
   */
  public static void injectMApplication(SetupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
