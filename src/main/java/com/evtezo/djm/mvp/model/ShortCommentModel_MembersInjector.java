/*
 * Fills the field-injected members of an already-constructed ShortCommentModel. injectMembers()
 * takes one value from each provider and passes it to a static setter that writes the model's
 * package-private field directly. The factory calls the same static setters after constructor
 * injection, so both paths assign the two fields in the same way.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortCommentModel_MembersInjector implements MembersInjector<ShortCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShortCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShortCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShortCommentModel instance) {
    // Every call queries both providers again, so injecting two models may or may not share one
    // Gson or Application, depending on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShortCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShortCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
