/*
 * Injects Gson and Application into an existing HomeSubsetListModel. injectMembers pulls one value
 * from each provider and hands it to a static setter, and the factory reuses those setters after
 * construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSubsetListModel_MembersInjector implements MembersInjector<HomeSubsetListModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HomeSubsetListModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeSubsetListModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeSubsetListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeSubsetListModel instance) {
    // Both fields are set on every call, replacing whatever the instance held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeSubsetListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field assignment relies on mApplication being package-private and this class sharing
   * its package.
   */
  public static void injectMApplication(HomeSubsetListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
