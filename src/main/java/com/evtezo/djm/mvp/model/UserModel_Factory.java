/*
 * Builds UserModel objects for Dagger. get() first takes a repository manager from its provider to
 * construct the object. It then hands the Gson and Application values from the other two providers
 * to UserModel_MembersInjector, which writes them into the new instance's fields. Each get() call
 * constructs a fresh object, and any reuse across calls comes from whatever wraps this factory.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
    /**
     * Providers are stored rather than resolved values, so dependencies are looked up at each
     * get() call, not when the factory is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public UserModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserModel get() {
        // Construction has to come first because the two field setters below need an existing
        // instance to write into.
        UserModel instance = new UserModel(repositoryManagerProvider.get());
        UserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UserModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the object through its constructor alone and skips field injection, so mGson and
     * mApplication keep whatever the constructor left in them.
     */
    public static UserModel newUserModel(IRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }
}
