/*
 * Sets the Gson and Application fields on a BindWechatCardModel that already exists, using the two
 * providers stored by the constructor. The factory calls the static setters directly.
 * injectMembers reads both providers for callers holding only the instance.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindWechatCardModel_MembersInjector implements MembersInjector<BindWechatCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindWechatCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindWechatCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindWechatCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindWechatCardModel instance) {
    // Order is Gson then Application, with one provider read each. Null values are stored
    // unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BindWechatCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindWechatCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
