/*
 * Makes VideoCourseModel objects for Dagger. get() constructs the model from the repository
 * manager provider. It then hands the Gson and Application provider values to
 * VideoCourseModel_MembersInjector's static setters. Each get() returns a new object. Keeping one
 * per activity is the job of the scoped component that wraps this factory.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCourseModel_Factory implements Factory<VideoCourseModel> {
    /**
     * Stored as providers so each get() pulls current values rather than values captured at
     * creation.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoCourseModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VideoCourseModel get() {
        // Construction must precede the inject calls because they need the instance reference.
        VideoCourseModel instance = new VideoCourseModel(repositoryManagerProvider.get());
        VideoCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VideoCourseModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VideoCourseModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Gives a model without field injection, whose mGson and mApplication are therefore null.
     */
    public static VideoCourseModel newVideoCourseModel(IRepositoryManager repositoryManager) {
        return new VideoCourseModel(repositoryManager);
    }
}
