/*
 * Assigns ReplyModel's Gson and Application fields after construction, either from stored
 * providers through injectMembers or from supplied values through the static setters the factory
 * calls.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyModel_MembersInjector implements MembersInjector<ReplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Asks both providers again on each call and overwrites existing field values.
   */
  @Override
  public void injectMembers(ReplyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<ReplyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct assignment works only because the field is package-private in this package.
   */
  public static void injectMGson(ReplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ReplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
