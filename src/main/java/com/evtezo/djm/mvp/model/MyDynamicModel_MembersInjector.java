package com.evtezo.djm.mvp.model;

import android.app.Application;

import e.c.b.q;

import f.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mGson and mApplication on an existing MyDynamicModel from the providers, in a fixed order.
 */
public final class MyDynamicModel_MembersInjector implements MembersInjector<MyDynamicModel> {
  private final Provider<q> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDynamicModel_MembersInjector(
      Provider<q> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyDynamicModel> create(
      Provider<q> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyDynamicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyDynamicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct package-private field write, so the field must stay non-private. No null check.
   */
  public static void injectMGson(MyDynamicModel instance, q mGson) {
    instance.mGson = mGson;
  }

  /**
   * Simple assignment; onDestroy resets the field to null.
   */
  public static void injectMApplication(MyDynamicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
