/*
 * Writes the Gson and Application dependencies into an already built DetailPraiseModel.
 * injectMembers takes a value from each provider and assigns it through the two static helpers.
 * DetailPraiseModel_Factory calls those helpers itself after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailPraiseModel_MembersInjector implements MembersInjector<DetailPraiseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailPraiseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DetailPraiseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DetailPraiseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DetailPraiseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces the field's current value without checking the argument.
   */
  public static void injectMGson(DetailPraiseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DetailPraiseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
