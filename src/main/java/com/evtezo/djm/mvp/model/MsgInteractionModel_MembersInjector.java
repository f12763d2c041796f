/*
 * Assigns the Gson and Application fields of an already built MsgInteractionModel. The instance
 * method asks each stored provider for a value on every call, while the static setters take values
 * directly and are used by MsgInteractionModel_Factory right after construction, so renaming
 * either field affects both paths.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgInteractionModel_MembersInjector implements MembersInjector<MsgInteractionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MsgInteractionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MsgInteractionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MsgInteractionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MsgInteractionModel instance) {
    // Gson is set before Application, and no provider result is kept from one call to the next.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MsgInteractionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MsgInteractionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
