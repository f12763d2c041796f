/*
 * Produces MusicLibModel objects for dependency injection. get builds the model with the
 * repository manager from its provider, then sets Gson and then Application through the members
 * injector's static methods. A new model is made on every call, and each provider is queried every
 * time. newMusicLibModel only runs the constructor, so the two injected fields stay unset by it.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicLibModel_Factory implements Factory<MusicLibModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MusicLibModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MusicLibModel get() {
    // The constructor takes only the repository manager; the other two dependencies cannot be set
    // until this object exists, which is why they follow as separate steps.
    MusicLibModel instance = new MusicLibModel(repositoryManagerProvider.get());
    MusicLibModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MusicLibModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MusicLibModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MusicLibModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MusicLibModel newMusicLibModel(IRepositoryManager repositoryManager) {
    return new MusicLibModel(repositoryManager);
  }
}
