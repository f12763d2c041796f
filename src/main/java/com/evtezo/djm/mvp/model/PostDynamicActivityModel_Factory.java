/*
 * Creates PostDynamicActivityModel instances. get() constructs one from the repository-manager
 * provider, then sets its Gson and Application fields through
 * PostDynamicActivityModel_MembersInjector's static setters and returns it. Every call yields a
 * fresh model and reads each of the three providers once.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDynamicActivityModel_Factory implements Factory<PostDynamicActivityModel> {
    /**
     * The only provider passed to the constructor. The Gson and Application providers serve the
     * field setters afterwards.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PostDynamicActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PostDynamicActivityModel get() {
        // Fields are written after construction, so the constructor itself never sees the injected
        // Gson or Application.
        PostDynamicActivityModel instance = newPostDynamicActivityModel(repositoryManagerProvider.get());
        PostDynamicActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PostDynamicActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static PostDynamicActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PostDynamicActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds through the constructor only, so the two injected fields stay null until something
     * sets them.
     */
    public static PostDynamicActivityModel newPostDynamicActivityModel(IRepositoryManager repositoryManager) {
        return new PostDynamicActivityModel(repositoryManager);
    }
}
