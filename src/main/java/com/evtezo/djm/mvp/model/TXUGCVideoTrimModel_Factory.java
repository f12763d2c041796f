/*
 * Implements Dagger's Factory for TXUGCVideoTrimModel. get() builds the model from the repository
 * manager provider, then fills its Gson and Application fields through the static setters of
 * TXUGCVideoTrimModel_MembersInjector. The three providers are stored unresolved and are only read
 * inside get(), so each call pulls their current values and builds a new model.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TXUGCVideoTrimModel_Factory implements Factory<TXUGCVideoTrimModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TXUGCVideoTrimModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TXUGCVideoTrimModel get() {
    // The model is built by its constructor first, because the field setters need an existing
    // instance to write into.
    TXUGCVideoTrimModel instance = new TXUGCVideoTrimModel(repositoryManagerProvider.get());
    TXUGCVideoTrimModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TXUGCVideoTrimModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TXUGCVideoTrimModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TXUGCVideoTrimModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null on the returned model
   * until something injects them.
   */
  public static TXUGCVideoTrimModel newTXUGCVideoTrimModel(IRepositoryManager repositoryManager) {
    return new TXUGCVideoTrimModel(repositoryManager);
  }
}
