/*
 * Performs field injection for FindPWDModel. injectMembers takes one value from each stored
 * provider and passes it to injectMGson and injectMApplication. The factory calls these static
 * setters itself right after construction, so they are the single place where the fields get
 * written.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPWDModel_MembersInjector implements MembersInjector<FindPWDModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindPWDModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindPWDModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindPWDModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindPWDModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment relies on mGson being package-private in the same package.
   */
  public static void injectMGson(FindPWDModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindPWDModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
