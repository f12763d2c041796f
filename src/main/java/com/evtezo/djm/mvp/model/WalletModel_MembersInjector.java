/*
 * Writes the Gson and Application fields of a WalletModel that already exists. injectMembers gets
 * one value from each provider and passes it to the static setters, which the factory also uses
 * directly. Direct field assignment is possible because the fields are package-private and this
 * class is in the same package.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletModel_MembersInjector implements MembersInjector<WalletModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WalletModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WalletModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WalletModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WalletModel instance) {
    // Gson is set before Application, and each provider is read once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the mGson property.
   */
  public static void injectMGson(WalletModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Injects the mApplication property.
   */
  public static void injectMApplication(WalletModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
