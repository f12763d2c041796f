/*
 * Produces LabelListModel instances: each get() builds a new model with the repository manager
 * from its provider and then injects Gson and Application through LabelListModel_MembersInjector.
 * The providers are kept in final fields and asked again on every call.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelListModel_Factory implements Factory<LabelListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LabelListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LabelListModel get() {
    // Construction must come first, since the injector writes the fields of an existing instance.
    LabelListModel instance = new LabelListModel(repositoryManagerProvider.get());
    LabelListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LabelListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just wraps the providers; none of them is read until get() runs.
   */
  public static LabelListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LabelListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without injecting mGson or mApplication, so both stay null here.
   */
  public static LabelListModel newLabelListModel(IRepositoryManager repositoryManager) {
    return new LabelListModel(repositoryManager);
  }
}
