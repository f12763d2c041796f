/*
 * Injects the Gson and Application fields into an existing NewsItemModel. injectMembers takes one
 * value from each provider per call. The public static setters are the same ones
 * NewsItemModel_Factory uses right after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsItemModel_MembersInjector implements MembersInjector<NewsItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewsItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this twice on one model replaces both fields with whatever the providers return the
   * second time.
   */
  @Override
  public void injectMembers(NewsItemModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment; a null Gson is accepted and stored.
   */
  public static void injectMGson(NewsItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewsItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
