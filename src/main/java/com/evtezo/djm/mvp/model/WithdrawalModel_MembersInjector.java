/*
 * Puts Gson and Application into a WithdrawalModel that has already been constructed.
 * injectMembers asks each provider for one value and passes it to the static setters, and the
 * factory calls those setters too. They assign the fields directly, which the language allows
 * because the fields have no access modifier and share this package.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalModel_MembersInjector implements MembersInjector<WithdrawalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WithdrawalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WithdrawalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WithdrawalModel instance) {
    // Providers are read once each per call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the mGson property.
   */
  public static void injectMGson(WithdrawalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Injects the mApplication property.
   */
  public static void injectMApplication(WithdrawalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
