/*
 * Supplies VideoCourseEvalutaionModel objects to Dagger. get() constructs the model using the
 * repository manager provider. It then injects Gson and Application through
 * VideoCourseEvalutaionModel_MembersInjector's static setters. A new object is made on each get().
 * The fragment scope declared on the model only takes effect through the component that wraps this
 * factory.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCourseEvalutaionModel_Factory implements Factory<VideoCourseEvalutaionModel> {
    /**
     * The three providers are resolved lazily, inside get(), rather than when create() is called.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoCourseEvalutaionModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VideoCourseEvalutaionModel get() {
        // Built first so the following setters have a target. Reversing the order is not possible
        // because the setters take the instance as an argument.
        VideoCourseEvalutaionModel instance =
                new VideoCourseEvalutaionModel(repositoryManagerProvider.get());
        VideoCourseEvalutaionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoCourseEvalutaionModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static VideoCourseEvalutaionModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VideoCourseEvalutaionModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here, leaving mGson and mApplication at their default null.
     */
    public static VideoCourseEvalutaionModel newVideoCourseEvalutaionModel(
            IRepositoryManager repositoryManager) {
        return new VideoCourseEvalutaionModel(repositoryManager);
    }
}
