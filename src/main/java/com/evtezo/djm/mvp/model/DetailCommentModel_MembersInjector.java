/*
 * Fills the Gson and Application fields of an existing DetailCommentModel. injectMembers takes a
 * value from each provider and passes it to the matching static helper. The same helpers are
 * called by DetailCommentModel_Factory right after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCommentModel_MembersInjector implements MembersInjector<DetailCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DetailCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DetailCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DetailCommentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write that replaces any earlier value.
   */
  public static void injectMGson(DetailCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DetailCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
