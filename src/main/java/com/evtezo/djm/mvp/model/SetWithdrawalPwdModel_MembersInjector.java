/*
 * Fills the Gson and Application fields of an existing SetWithdrawalPwdModel. injectMembers()
 * takes one value from each provider and passes it to the static setters;
 * SetWithdrawalPwdModel_Factory calls those same setters directly after the constructor, so both
 * routes write the fields alike.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWithdrawalPwdModel_MembersInjector implements MembersInjector<SetWithdrawalPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetWithdrawalPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetWithdrawalPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetWithdrawalPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetWithdrawalPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the reference as given, with no null check; calling it again overwrites the earlier
   * value.
   */
  public static void injectMGson(SetWithdrawalPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetWithdrawalPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
