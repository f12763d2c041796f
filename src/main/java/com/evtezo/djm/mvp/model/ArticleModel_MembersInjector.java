/*
 * Fills the package-private Gson and Application fields of an existing ArticleModel. injectMembers
 * takes one value from each stored provider and passes it to the static setters.
 * ArticleModel_Factory also calls those setters with its own providers.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleModel_MembersInjector implements MembersInjector<ArticleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArticleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArticleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArticleModel instance) {
    // Gson is set before Application. The two setters are independent, so the order does not
    // change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value already present. A null argument leaves the field null.
   */
  public static void injectMGson(ArticleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ArticleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
