/*
 * Creates MainLiveListModel objects: the repository manager goes to the constructor, after which
 * MainLiveListModel_MembersInjector's static setters supply mGson and mApplication. Each get()
 * builds a separate object and pulls from all three providers again, so any sharing of results is
 * up to those providers' bindings.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainLiveListModel_Factory implements Factory<MainLiveListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainLiveListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainLiveListModel get() {
    // Field setters need a live object, hence construction first; Gson is then set before
    // Application.
    MainLiveListModel instance = newMainLiveListModel(repositoryManagerProvider.get());
    MainLiveListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainLiveListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainLiveListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainLiveListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so the returned object keeps mGson and mApplication null until they
   * are assigned separately.
   */
  public static MainLiveListModel newMainLiveListModel(IRepositoryManager repositoryManager) {
    return new MainLiveListModel(repositoryManager);
  }
}
