/*
 * Sets the Gson and Application fields on a MusicLibModel after it has been built. injectMembers
 * asks each provider for one value per call and hands them to the static setters in a fixed order.
 * The factory also uses those setters without going through injectMembers.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicLibModel_MembersInjector implements MembersInjector<MusicLibModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MusicLibModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MusicLibModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MusicLibModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MusicLibModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MusicLibModel instance, Gson mGson) {
    // Direct field assignment works only because the field is package-private and this class
    // shares the model's package. The value is stored as given, without any check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MusicLibModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
