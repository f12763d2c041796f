/*
 * Dagger factory that creates DetailPraiseModel instances. get runs the constructor with the
 * repository manager, then injects mGson and mApplication through
 * DetailPraiseModel_MembersInjector. Each provider is read once per call. create wraps the
 * providers, and newDetailPraiseModel performs only the construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPraiseModel_Factory implements Factory<DetailPraiseModel> {
    /**
     * Used only for the constructor argument, which getPraiseList depends on.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DetailPraiseModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DetailPraiseModel get() {
        // Field values arrive after this call, so they are unset while the constructor runs.
        DetailPraiseModel instance = new DetailPraiseModel(repositoryManagerProvider.get());
        DetailPraiseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DetailPraiseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DetailPraiseModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new DetailPraiseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose injected fields have not been assigned by this method.
     */
    public static DetailPraiseModel newDetailPraiseModel(IRepositoryManager repositoryManager) {
        return new DetailPraiseModel(repositoryManager);
    }
}
