/*
 * Handles field injection for ForwardingActivityModel. injectMembers obtains one Gson and one
 * Application from its providers and assigns each through a static setter.
 * ForwardingActivityModel_Factory invokes those setters directly after building the model, so both
 * injection paths write the fields the same way.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForwardingActivityModel_MembersInjector
    implements MembersInjector<ForwardingActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForwardingActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForwardingActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForwardingActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForwardingActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment is possible because the field is package-private and this injector lives in
   * the same package.
   */
  public static void injectMGson(ForwardingActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForwardingActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
