/*
 * Produces RedPacketWithdrawlModel instances by constructing one with the value from the
 * repository manager provider and then filling its Gson and Application fields through
 * RedPacketWithdrawlModel_MembersInjector. create only stores the three providers, while
 * newRedPacketWithdrawlModel builds an instance without any field injection, leaving both fields
 * null.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPacketWithdrawlModel_Factory implements Factory<RedPacketWithdrawlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedPacketWithdrawlModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RedPacketWithdrawlModel get() {
    // The constructor runs before the two field setters, so the injected fields cannot be used
    // inside it; each get() requests new values from all three providers.
    RedPacketWithdrawlModel instance =
        newRedPacketWithdrawlModel(repositoryManagerProvider.get());
    RedPacketWithdrawlModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RedPacketWithdrawlModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RedPacketWithdrawlModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedPacketWithdrawlModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RedPacketWithdrawlModel newRedPacketWithdrawlModel(
      IRepositoryManager repositoryManager) {
    return new RedPacketWithdrawlModel(repositoryManager);
  }
}
