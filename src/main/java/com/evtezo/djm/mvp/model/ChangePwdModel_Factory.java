/*
 * Dagger factory that builds a ChangePwdModel for the dependency graph. Each get call constructs
 * the model with a repository manager and then passes it to ChangePwdModel_MembersInjector to set
 * the Gson and Application fields. The model is complete only after both steps. The static create
 * method wraps three providers, and newChangePwdModel runs the constructor step alone.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdModel_Factory implements Factory<ChangePwdModel> {
    /**
     * Its value goes into the constructor, while the other two providers' values are written as
     * fields afterwards.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ChangePwdModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChangePwdModel get() {
        ChangePwdModel instance = new ChangePwdModel(repositoryManagerProvider.get());
        ChangePwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChangePwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChangePwdModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ChangePwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets neither mGson nor mApplication, so a caller must inject both before relying on them.
     */
    public static ChangePwdModel newChangePwdModel(IRepositoryManager repositoryManager) {
        return new ChangePwdModel(repositoryManager);
    }
}
