package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MsgInteractionModel objects in two steps: the repository manager goes through the
 * constructor, then MsgInteractionModel_MembersInjector's static setters assign mGson and
 * mApplication. A new object is built on each get() call, and all three providers are queried
 * again every time.
 */
public final class MsgInteractionModel_Factory implements Factory<MsgInteractionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MsgInteractionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MsgInteractionModel get() {
    // Construction must happen first because the setters write fields of an existing object; Gson
    // is assigned before Application.
    MsgInteractionModel instance = newMsgInteractionModel(repositoryManagerProvider.get());
    MsgInteractionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MsgInteractionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MsgInteractionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MsgInteractionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the object returned from here has mGson and mApplication still
   * null.
   */
  public static MsgInteractionModel newMsgInteractionModel(IRepositoryManager repositoryManager) {
    return new MsgInteractionModel(repositoryManager);
  }
}
