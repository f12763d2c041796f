/*
 * Creates PersonalHomePageModel objects. get() builds each one with a repository manager from the
 * first provider, then assigns its Gson and Application fields through
 * PersonalHomePageModel_MembersInjector. Nothing is cached here: every get() makes a new model and
 * reads all three providers once.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalHomePageModel_Factory implements Factory<PersonalHomePageModel> {
    /**
     * Supplies the single constructor argument. The remaining providers fill fields after
     * construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonalHomePageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PersonalHomePageModel get() {
        // Construction comes first because the setters need an instance to write into. The
        // constructor therefore runs with both injected fields still null.
        PersonalHomePageModel instance = newPersonalHomePageModel(repositoryManagerProvider.get());
        PersonalHomePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PersonalHomePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static PersonalHomePageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonalHomePageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path. Callers that use it must set the Gson and Application fields
     * themselves.
     */
    public static PersonalHomePageModel newPersonalHomePageModel(IRepositoryManager repositoryManager) {
        return new PersonalHomePageModel(repositoryManager);
    }
}
