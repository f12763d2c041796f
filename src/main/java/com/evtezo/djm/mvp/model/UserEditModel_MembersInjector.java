/*
 * Sets Gson and Application on an existing UserEditModel. injectMembers reads both providers on
 * each call. The static setters take values that are already resolved, and UserEditModel_Factory
 * calls them after construction. They assign the fields directly, so those fields need to stay
 * package-private in this package.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditModel_MembersInjector implements MembersInjector<UserEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
