/*
 * Sets the package-private Gson and Application fields of an existing AuthModel. injectMembers
 * pulls one value from each stored provider and passes it to the static setters. AuthModel_Factory
 * reuses those setters with its own providers right after constructing the model.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthModel_MembersInjector implements MembersInjector<AuthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value; passing null leaves the field null.
   */
  public static void injectMGson(AuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
