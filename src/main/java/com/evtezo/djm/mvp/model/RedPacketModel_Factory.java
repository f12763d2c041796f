/*
 * Creates RedPacketModel instances by passing the repository manager provider's value to the
 * constructor and then setting the Gson and Application fields through
 * RedPacketModel_MembersInjector. The static create method just wraps the three providers, and
 * newRedPacketModel performs only the constructor step with no field injection.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPacketModel_Factory implements Factory<RedPacketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedPacketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RedPacketModel get() {
    // Fields are assigned after construction, so they are null throughout the constructor; a fresh
    // value is requested from each provider on every get().
    RedPacketModel instance = newRedPacketModel(repositoryManagerProvider.get());
    RedPacketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RedPacketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RedPacketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedPacketModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RedPacketModel newRedPacketModel(IRepositoryManager repositoryManager) {
    return new RedPacketModel(repositoryManager);
  }
}
