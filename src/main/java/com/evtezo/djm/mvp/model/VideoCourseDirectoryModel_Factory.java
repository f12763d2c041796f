/*
 * Creates VideoCourseDirectoryModel objects for Dagger. get() builds the model from a provided
 * repository manager. It then asks VideoCourseDirectoryModel_MembersInjector's static setters to
 * fill the Gson and Application fields, which the model needs before any caller uses them. The
 * factory itself returns a new object per get(). Sharing one instance within the fragment scope is
 * left to the component that wraps it.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCourseDirectoryModel_Factory implements Factory<VideoCourseDirectoryModel> {
    /**
     * Providers are held so resolution happens inside get(), once per instance produced.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoCourseDirectoryModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VideoCourseDirectoryModel get() {
        // Constructor injection precedes field injection because the setters write into this
        // reference.
        VideoCourseDirectoryModel instance =
                new VideoCourseDirectoryModel(repositoryManagerProvider.get());
        VideoCourseDirectoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoCourseDirectoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VideoCourseDirectoryModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VideoCourseDirectoryModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model with only the repository manager set. Its Gson and Application fields remain
     * null until something injects them.
     */
    public static VideoCourseDirectoryModel newVideoCourseDirectoryModel(IRepositoryManager repositoryManager) {
        return new VideoCourseDirectoryModel(repositoryManager);
    }
}
