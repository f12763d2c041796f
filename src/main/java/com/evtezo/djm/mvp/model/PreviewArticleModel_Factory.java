/*
 * Creates PreviewArticleModel instances. get() calls the constructor with a repository manager,
 * then fills the Gson and Application fields via PreviewArticleModel_MembersInjector before
 * returning. A new model is built per call, with one read from each provider.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewArticleModel_Factory implements Factory<PreviewArticleModel> {
    /**
     * Feeds the constructor. The other two providers are used only for the field writes that
     * follow.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PreviewArticleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PreviewArticleModel get() {
        // The constructor finishes before either field is set, so both are null while it runs.
        PreviewArticleModel instance = newPreviewArticleModel(repositoryManagerProvider.get());
        PreviewArticleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PreviewArticleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static PreviewArticleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PreviewArticleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only creation. The Gson and Application fields remain unset on the returned
     * object.
     */
    public static PreviewArticleModel newPreviewArticleModel(IRepositoryManager repositoryManager) {
        return new PreviewArticleModel(repositoryManager);
    }
}
