/*
 * Produces BindWechatCardModel instances. get() first constructs one with the provided repository
 * manager, then sets mGson and mApplication via BindWechatCardModel_MembersInjector. Each get()
 * returns a new object and reads each provider once. create wraps the three providers in a
 * factory, and newBindWechatCardModel builds a model with no field injection at all.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindWechatCardModel_Factory implements Factory<BindWechatCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindWechatCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindWechatCardModel get() {
    BindWechatCardModel instance = new BindWechatCardModel(repositoryManagerProvider.get());
    // Field assignment needs the constructed instance, which is why it comes after the constructor
    // call. Without it, both fields stay null.
    BindWechatCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindWechatCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindWechatCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindWechatCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until injected separately.
   */
  public static BindWechatCardModel newBindWechatCardModel(
      IRepositoryManager repositoryManager) {
    return new BindWechatCardModel(repositoryManager);
  }
}
