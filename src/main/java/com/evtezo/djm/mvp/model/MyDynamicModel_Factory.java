/*
 * Builds MyDynamicModel objects for dependency injection. get constructs the model with the
 * repository manager, then writes its Gson and Application fields through the members injector's
 * static setters. Every call creates a new instance and asks all three providers again. create
 * bundles the providers into a factory, and newMyDynamicModel constructs a model without any field
 * injection.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicModel_Factory implements Factory<MyDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDynamicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyDynamicModel get() {
    // Construction comes first because the setters need a live object. Skipping either following
    // line would leave that field null in the returned model.
    MyDynamicModel instance = new MyDynamicModel(repositoryManagerProvider.get());
    MyDynamicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyDynamicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyDynamicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDynamicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyDynamicModel newMyDynamicModel(IRepositoryManager repositoryManager) {
    return new MyDynamicModel(repositoryManager);
  }
}
