/*
 * Creates VideoDraModel objects for Dagger. get() constructs the model with a provided repository
 * manager. It then fills its Gson and Application fields through VideoDraModel_MembersInjector's
 * static setters. Every get() yields a new instance, and the activity scope on the class is
 * enforced by the component wrapping this factory, not here.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDraModel_Factory implements Factory<VideoDraModel> {
    /**
     * Held as providers so lookup happens per get() call, once per produced model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoDraModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VideoDraModel get() {
        // Created first because field injection needs an existing object to write into.
        VideoDraModel instance = new VideoDraModel(repositoryManagerProvider.get());
        VideoDraModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoDraModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VideoDraModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VideoDraModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor, so the returned model's Gson and Application fields remain null.
     */
    public static VideoDraModel newVideoDraModel(IRepositoryManager repositoryManager) {
        return new VideoDraModel(repositoryManager);
    }
}
