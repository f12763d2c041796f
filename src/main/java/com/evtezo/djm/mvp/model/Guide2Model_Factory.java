/*
 * Creates Guide2Model objects for Dagger. get() builds the model with the provided repository
 * manager, then fills mGson and mApplication through Guide2Model_MembersInjector's static setters,
 * drawing each from its provider on every call. create holds the three providers, and
 * newGuide2Model builds the model without those two fields.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Guide2Model_Factory implements Factory<Guide2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Guide2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Guide2Model get() {
    // The instance is created before the setters run because they need an object to assign into.
    Guide2Model instance = new Guide2Model(repositoryManagerProvider.get());
    Guide2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Guide2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Guide2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Guide2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model carries null mGson and mApplication until they are injected elsewhere.
   */
  public static Guide2Model newGuide2Model(IRepositoryManager repositoryManager) {
    return new Guide2Model(repositoryManager);
  }
}
