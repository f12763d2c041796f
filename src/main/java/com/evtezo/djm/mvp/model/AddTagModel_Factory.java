/*
 * Dagger factory for AddTagModel. get() constructs the model from the repository-manager provider,
 * then sets its Gson and Application fields through AddTagModel_MembersInjector, and returns a new
 * injected instance on each call. The static create builds the factory from its three providers,
 * and newAddTagModel calls the constructor alone.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTagModel_Factory implements Factory<AddTagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTagModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTagModel get() {
    // The instance must exist before the injector can write to it, so construction comes first and
    // both fields are null until the next two lines.
    AddTagModel instance = new AddTagModel(repositoryManagerProvider.get());
    AddTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTagModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AddTagModel#AddTagModel(IRepositoryManager)}. */
  public static AddTagModel newAddTagModel(IRepositoryManager repositoryManager) {
    // No field injection happens here, so the returned model has null mGson and mApplication.
    return new AddTagModel(repositoryManager);
  }
}
