/*
 * Builds MsgSystemModel objects for dependency injection. get first constructs the model with a
 * repository manager, then fills its Gson and Application fields through the members injector's
 * static setters. Every get call draws fresh values from all three providers and returns a new
 * object. create only wraps the providers, while newMsgSystemModel builds a model and leaves both
 * injected fields untouched.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgSystemModel_Factory implements Factory<MsgSystemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MsgSystemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MsgSystemModel get() {
    // Construction must come before field injection because the setters need an existing object;
    // the model is returned only after both fields are written.
    MsgSystemModel instance = new MsgSystemModel(repositoryManagerProvider.get());
    MsgSystemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MsgSystemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MsgSystemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MsgSystemModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MsgSystemModel newMsgSystemModel(IRepositoryManager repositoryManager) {
    return new MsgSystemModel(repositoryManager);
  }
}
