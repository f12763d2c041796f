/*
 * Produces LongVideoDetailModel objects in two steps: the constructor receives the repository
 * manager, then LongVideoDetailModel_MembersInjector's static setters assign mGson and
 * mApplication. A call to get() always returns a newly built object and asks each of the three
 * providers once more.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongVideoDetailModel_Factory implements Factory<LongVideoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LongVideoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LongVideoDetailModel get() {
    // The object must exist before its fields can be set, and Gson is assigned ahead of
    // Application.
    LongVideoDetailModel instance = newLongVideoDetailModel(repositoryManagerProvider.get());
    LongVideoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LongVideoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LongVideoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LongVideoDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so an object obtained here has both injected fields still null
   * until something sets them.
   */
  public static LongVideoDetailModel newLongVideoDetailModel(IRepositoryManager repositoryManager) {
    return new LongVideoDetailModel(repositoryManager);
  }
}
