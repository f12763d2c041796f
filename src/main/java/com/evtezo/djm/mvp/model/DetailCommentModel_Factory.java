/*
 * Dagger factory that creates DetailCommentModel instances. get constructs the model around the
 * repository manager from repositoryManagerProvider. It then sets mGson and mApplication through
 * DetailCommentModel_MembersInjector. Each provider is read once per get call. create wraps the
 * three providers, and newDetailCommentModel skips the field step.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailCommentModel_Factory implements Factory<DetailCommentModel> {
    /**
     * Supplies the constructor argument that getCommentList later uses to obtain HomeService.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DetailCommentModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DetailCommentModel get() {
        // getCommentList does not touch mGson or mApplication, so the object returned here can
        // already issue requests.
        DetailCommentModel instance = new DetailCommentModel(repositoryManagerProvider.get());
        DetailCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DetailCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DetailCommentModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new DetailCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose Gson and Application fields have not been set here.
     */
    public static DetailCommentModel newDetailCommentModel(IRepositoryManager repositoryManager) {
        return new DetailCommentModel(repositoryManager);
    }
}
