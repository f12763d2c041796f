/*
 * Builds RecordSmallVideoModel instances in two steps: the constructor receives the repository
 * manager from its provider, then the Gson and Application fields are filled through the members
 * injector's static setters. Each get() asks every provider again, so whether objects are shared
 * depends on how those providers are scoped. create only stores the three providers, while
 * newRecordSmallVideoModel runs the constructor alone and leaves both fields null.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordSmallVideoModel_Factory implements Factory<RecordSmallVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordSmallVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordSmallVideoModel get() {
    // Construction must come first; the injected fields stay null until the next two lines, so the
    // constructor cannot rely on them.
    RecordSmallVideoModel instance =
        newRecordSmallVideoModel(repositoryManagerProvider.get());
    RecordSmallVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordSmallVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecordSmallVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordSmallVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecordSmallVideoModel newRecordSmallVideoModel(
      IRepositoryManager repositoryManager) {
    return new RecordSmallVideoModel(repositoryManager);
  }
}
