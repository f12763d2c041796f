/*
 * Assigns the package-private Gson and Application fields of an existing AuthEnterpriseModel.
 * injectMembers reads each stored provider once and passes the values to the static setters.
 * AuthEnterpriseModel_Factory calls the same setters directly with its own providers. Being in the
 * model's package is what allows these direct field writes.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthEnterpriseModel_MembersInjector implements MembersInjector<AuthEnterpriseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthEnterpriseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthEnterpriseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthEnterpriseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthEnterpriseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces whatever the field held; a null argument stores null.
   */
  public static void injectMGson(AuthEnterpriseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthEnterpriseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
