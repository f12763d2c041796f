/*
 * Builds BackListModel instances from three providers kept in final fields. get() constructs the
 * model with the repository manager. It then sets its Gson and Application fields through the
 * static setters of BackListModel_MembersInjector before returning it. create only wraps the
 * providers in a new factory. newBackListModel constructs without injecting either field.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackListModel_Factory implements Factory<BackListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BackListModel get() {
    // Construction must come before the setters below, which write into this instance. Every get()
    // call builds a new model and queries each provider once.
    BackListModel instance = new BackListModel(repositoryManagerProvider.get());
    BackListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BackListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BackListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BackListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model from here keeps null mGson and mApplication unless they are assigned later.
   */
  public static BackListModel newBackListModel(IRepositoryManager repositoryManager) {
    return new BackListModel(repositoryManager);
  }
}
