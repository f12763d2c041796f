/*
 * Dagger factory that builds a DynamicFollowModel. get constructs the model with the repository
 * manager from its provider. It then sets mGson and mApplication through
 * DynamicFollowModel_MembersInjector. Every get call reads each provider once. create combines the
 * three providers, and newDynamicFollowModel returns a model after only the constructor.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicFollowModel_Factory implements Factory<DynamicFollowModel> {
    /**
     * The manager from this provider is what every DynamicFollowModel request uses to obtain
     * HomeService.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DynamicFollowModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DynamicFollowModel get() {
        // None of the model's request methods read mGson or mApplication, so the model can already
        // make calls at this point.
        DynamicFollowModel instance = new DynamicFollowModel(repositoryManagerProvider.get());
        DynamicFollowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DynamicFollowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DynamicFollowModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new DynamicFollowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Neither injected field is set by this method.
     */
    public static DynamicFollowModel newDynamicFollowModel(IRepositoryManager repositoryManager) {
        return new DynamicFollowModel(repositoryManager);
    }
}
