/*
 * Sets the Gson and Application fields on an existing SearchMusicModel. The two static setters do
 * the writes; injectMembers() supplies them with one fresh value from each provider, and
 * SearchMusicModel_Factory uses the same setters right after it calls the constructor.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMusicModel_MembersInjector implements MembersInjector<SearchMusicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchMusicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchMusicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchMusicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchMusicModel instance) {
    // Gson is set before Application; the two writes are independent, so the order only decides
    // which provider is asked first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchMusicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchMusicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
