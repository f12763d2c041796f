/*
 * Creates ShortTheatreModel objects with Dagger's two-step wiring: get() calls the constructor
 * with the repository manager, then fills the Gson and Application fields using
 * ShortTheatreModel_MembersInjector's static setters. The providers are captured when the factory
 * is built and asked again on each get(), so every call returns a new model. create() wraps the
 * constructor, and newShortTheatreModel() skips field injection.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortTheatreModel_Factory implements Factory<ShortTheatreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShortTheatreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShortTheatreModel get() {
    // Field injection has to follow construction, so mGson and mApplication are null for the whole
    // constructor body.
    ShortTheatreModel instance = new ShortTheatreModel(repositoryManagerProvider.get());
    ShortTheatreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShortTheatreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShortTheatreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShortTheatreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay null on this path.
   */
  public static ShortTheatreModel newShortTheatreModel(IRepositoryManager repositoryManager) {
    return new ShortTheatreModel(repositoryManager);
  }
}
