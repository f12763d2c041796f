/*
 * Implements Dagger's Factory for TopUpModel. get() constructs the model with the repository
 * manager, then sets its Gson and Application through TopUpModel_MembersInjector's static setters.
 * The providers are only read when get() runs, so every call produces a new, fully injected model.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpModel_Factory implements Factory<TopUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopUpModel get() {
    // Construction has to come before the setters, because they write into this instance.
    TopUpModel instance = new TopUpModel(repositoryManagerProvider.get());
    TopUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopUpModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so the model's Gson and Application are left null.
   */
  public static TopUpModel newTopUpModel(IRepositoryManager repositoryManager) {
    return new TopUpModel(repositoryManager);
  }
}
