/*
 * Performs field injection on an existing ShortTheatreModel. injectMembers() draws a Gson and an
 * Application from its providers and hands each to a static setter that assigns the model's
 * package-private field. ShortTheatreModel_Factory reuses these setters after constructor
 * injection, so the fields are filled by the same code on both paths.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortTheatreModel_MembersInjector implements MembersInjector<ShortTheatreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortTheatreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShortTheatreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShortTheatreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShortTheatreModel instance) {
    // The providers are queried anew on each call, and the order of the two assignments does not
    // matter because neither setter reads the other field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShortTheatreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShortTheatreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
