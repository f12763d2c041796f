/*
 * Assigns a RedPacketModel's Gson and Application fields after it has been constructed, reading
 * from stored providers in injectMembers or taking values directly in the static setters.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketModel_MembersInjector implements MembersInjector<RedPacketModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedPacketModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call pulls a new value from both providers; an already set field is simply overwritten.
   */
  @Override
  public void injectMembers(RedPacketModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<RedPacketModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RedPacketModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct assignment relies on the field being package-private; no null check is made.
   */
  public static void injectMGson(RedPacketModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RedPacketModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
