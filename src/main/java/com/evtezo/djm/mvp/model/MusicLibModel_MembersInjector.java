package com.evtezo.djm.mvp.model;

import android.app.Application;

import e.c.b.q;

import f.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mGson and then mApplication on an existing MusicLibModel, from the providers.
 */
public final class MusicLibModel_MembersInjector implements MembersInjector<MusicLibModel> {
  private final Provider<q> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MusicLibModel_MembersInjector(
      Provider<q> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MusicLibModel> create(
      Provider<q> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MusicLibModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MusicLibModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private. No null check.
   */
  public static void injectMGson(MusicLibModel instance, q mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment, overwritten to null by onDestroy.
   */
  public static void injectMApplication(MusicLibModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
