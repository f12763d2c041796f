/*
 * Sets the Gson and Application fields on an existing RedPacketWithdrawlModel, either from the
 * providers held by this injector or from values passed to the static setters the factory uses.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketWithdrawlModel_MembersInjector implements MembersInjector<RedPacketWithdrawlModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedPacketWithdrawlModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Calls both providers on every invocation and overwrites the current field values.
   */
  @Override
  public void injectMembers(RedPacketWithdrawlModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<RedPacketWithdrawlModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RedPacketWithdrawlModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the package-private field directly; a null argument is stored as is.
   */
  public static void injectMGson(
      RedPacketWithdrawlModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RedPacketWithdrawlModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
