/*
 * Builds ReplyModel instances by calling the constructor with the repository manager provider's
 * value and then setting the Gson and Application fields through ReplyModel_MembersInjector.
 * create stores the three providers, while newReplyModel runs only the constructor, so both fields
 * stay null in its result.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyModel_Factory implements Factory<ReplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReplyModel get() {
    // Setters run after construction, so the fields are null inside the constructor; each get()
    // asks all three providers for values again.
    ReplyModel instance = newReplyModel(repositoryManagerProvider.get());
    ReplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReplyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReplyModel newReplyModel(IRepositoryManager repositoryManager) {
    return new ReplyModel(repositoryManager);
  }
}
