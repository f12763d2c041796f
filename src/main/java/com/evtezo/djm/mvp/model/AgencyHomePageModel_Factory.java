/*
 * Creates AgencyHomePageModel for Dagger. get() calls the constructor with the repository manager
 * from its provider, then writes the Gson and Application fields through
 * AgencyHomePageModel_MembersInjector, so every call returns a separate, fully injected model.
 * create packages the three providers into a factory, and newAgencyHomePageModel builds through
 * the constructor only.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgencyHomePageModel_Factory implements Factory<AgencyHomePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgencyHomePageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgencyHomePageModel get() {
    // Each get() asks every provider again, so whether the models share a Gson or Application
    // instance depends on the providers, not on this factory.
    AgencyHomePageModel instance = new AgencyHomePageModel(repositoryManagerProvider.get());
    AgencyHomePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgencyHomePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgencyHomePageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgencyHomePageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AgencyHomePageModel#AgencyHomePageModel(IRepositoryManager)}. */
  public static AgencyHomePageModel newAgencyHomePageModel(IRepositoryManager repositoryManager) {
    // Leaves both injected fields unset, since only the constructor runs.
    return new AgencyHomePageModel(repositoryManager);
  }
}
