/*
 * Injects Gson and Application into an existing FollowFansModel. injectMembers takes one value
 * from each provider and passes it to the matching static setter, and FollowFansModel_Factory
 * reuses those setters after it constructs the model. All writes to the two fields therefore go
 * through this class.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFansModel_MembersInjector implements MembersInjector<FollowFansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FollowFansModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowFansModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FollowFansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FollowFansModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment to a package-private field, which this class can reach because it shares the
   * model's package.
   */
  public static void injectMGson(FollowFansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FollowFansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
