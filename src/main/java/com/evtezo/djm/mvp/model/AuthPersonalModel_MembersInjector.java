/*
 * Assigns the package-private Gson and Application fields of an existing AuthPersonalModel.
 * injectMembers takes one value from each stored provider and passes it to the static setters.
 * AuthPersonalModel_Factory calls those setters directly with its own providers. Sharing the
 * model's package is what lets these setters write the fields.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPersonalModel_MembersInjector implements MembersInjector<AuthPersonalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthPersonalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthPersonalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthPersonalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthPersonalModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces any current value; a null argument stores null.
   */
  public static void injectMGson(AuthPersonalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthPersonalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
