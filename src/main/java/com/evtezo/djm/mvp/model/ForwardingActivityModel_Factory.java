/*
 * Builds ForwardingActivityModel instances for Dagger. get() gives the constructor the repository
 * manager from its provider, then assigns the Gson and Application through
 * ForwardingActivityModel_MembersInjector's static setters, querying each provider once per call.
 * create packages the three providers into a factory, and newForwardingActivityModel calls only
 * the constructor.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForwardingActivityModel_Factory implements Factory<ForwardingActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForwardingActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForwardingActivityModel get() {
    // The constructor call must come first, because the two setters below write into the object it
    // returns.
    ForwardingActivityModel instance = new ForwardingActivityModel(repositoryManagerProvider.get());
    ForwardingActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForwardingActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForwardingActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForwardingActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null on the returned model unless they
   * are set afterward.
   */
  public static ForwardingActivityModel newForwardingActivityModel(
      IRepositoryManager repositoryManager) {
    return new ForwardingActivityModel(repositoryManager);
  }
}
