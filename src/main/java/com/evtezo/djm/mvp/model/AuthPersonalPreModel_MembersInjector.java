/*
 * Sets the package-private Gson and Application fields of an existing AuthPersonalPreModel.
 * injectMembers reads each stored provider once and passes the values to the static setters.
 * AuthPersonalPreModel_Factory uses those same setters with its own providers right after
 * construction. Being in the model's package is what permits these direct writes.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPersonalPreModel_MembersInjector implements MembersInjector<AuthPersonalPreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthPersonalPreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthPersonalPreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthPersonalPreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthPersonalPreModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any previous value; passing null leaves the field null.
   */
  public static void injectMGson(AuthPersonalPreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthPersonalPreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
