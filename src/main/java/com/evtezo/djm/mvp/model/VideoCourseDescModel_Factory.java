/*
 * Produces VideoCourseDescModel objects for Dagger in two stages. get() constructs the model with
 * a repository manager from the first provider. It then passes the Gson and Application from the
 * other providers to VideoCourseDescModel_MembersInjector's static setters. The fragment scope on
 * the model class is applied by the component that wraps this factory, while the factory itself
 * builds a new instance on every get().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCourseDescModel_Factory implements Factory<VideoCourseDescModel> {
    /**
     * Kept unresolved so that each get() asks the provider at that moment, which matters when the
     * bound value is unscoped.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoCourseDescModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VideoCourseDescModel get() {
        // The object must exist before its fields can be assigned, which is why construction
        // precedes the two inject calls.
        VideoCourseDescModel instance =
                new VideoCourseDescModel(repositoryManagerProvider.get());
        VideoCourseDescModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoCourseDescModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VideoCourseDescModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VideoCourseDescModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * No field injection happens here: mGson and mApplication have no initializers, so on the
     * returned object they stay null.
     */
    public static VideoCourseDescModel newVideoCourseDescModel(IRepositoryManager repositoryManager) {
        return new VideoCourseDescModel(repositoryManager);
    }
}
