/*
 * Writes the Gson and Application dependencies into an already constructed
 * FollowFansActivityModel. injectMembers pulls a value from each provider and routes it through
 * the two static setters. FollowFansActivityModel_Factory also calls those setters directly after
 * it builds the model, so field writes happen only here.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFansActivityModel_MembersInjector
    implements MembersInjector<FollowFansActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowFansActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowFansActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FollowFansActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FollowFansActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works by plain field assignment, which is possible because the target field is package-private
   * and this class shares its package.
   */
  public static void injectMGson(FollowFansActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      FollowFansActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
