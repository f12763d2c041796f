/*
 * Creates MyPrivateMsgModel objects for Dagger in two steps. get() builds the model with a
 * repository manager from its provider, then writes Gson and Application through the static
 * setters of MyPrivateMsgModel_MembersInjector. Every get() call returns a new object.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPrivateMsgModel_Factory implements Factory<MyPrivateMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPrivateMsgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before field injection, so mGson and mApplication are still null inside
   * the constructor. The setters then fill them in Gson-then-Application order.
   */
  @Override
  public MyPrivateMsgModel get() {
    MyPrivateMsgModel instance = new MyPrivateMsgModel(repositoryManagerProvider.get());
    MyPrivateMsgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPrivateMsgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called until get().
   */
  public static MyPrivateMsgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPrivateMsgModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor, so the returned model keeps null mGson and mApplication unless the
   * caller injects them afterwards.
   */
  public static MyPrivateMsgModel newMyPrivateMsgModel(IRepositoryManager repositoryManager) {
    return new MyPrivateMsgModel(repositoryManager);
  }
}
