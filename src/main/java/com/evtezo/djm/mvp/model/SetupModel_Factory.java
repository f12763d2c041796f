/*
 * Supplies SetupModel objects to Dagger. get() runs the constructor with the repository manager
 * and then sets mGson and mApplication using SetupModel_MembersInjector's static setters before
 * returning. Each call builds a new object and fetches one value from every provider; create()
 * only wraps the providers for later use.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupModel_Factory implements Factory<SetupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetupModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetupModel get() {
    SetupModel instance = new SetupModel(repositoryManagerProvider.get());
    SetupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetupModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a SetupModel with the repository manager alone; Gson and Application are left for a
   * later injection.
   */
  public static SetupModel newSetupModel(IRepositoryManager repositoryManager) {
    return new SetupModel(repositoryManager);
  }
}
