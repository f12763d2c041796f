/*
 * Dagger factory that constructs DetailForwardModel and completes its field injection. get passes
 * the repository manager from the first provider to the constructor. It then sets mGson and
 * mApplication with DetailForwardModel_MembersInjector. Providers are read on every get call.
 * create bundles the three providers, and newDetailForwardModel offers the constructor alone.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailForwardModel_Factory implements Factory<DetailForwardModel> {
    /**
     * Provides the manager through which getForwardList reaches HomeService.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DetailForwardModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DetailForwardModel get() {
        DetailForwardModel instance = new DetailForwardModel(repositoryManagerProvider.get());
        // Gson is written before Application; neither assignment depends on the other.
        DetailForwardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DetailForwardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DetailForwardModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new DetailForwardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The model returned here has no Gson or Application assigned by this method.
     */
    public static DetailForwardModel newDetailForwardModel(IRepositoryManager repositoryManager) {
        return new DetailForwardModel(repositoryManager);
    }
}
