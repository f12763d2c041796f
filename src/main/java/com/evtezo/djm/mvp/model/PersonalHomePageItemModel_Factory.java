/*
 * Creates PersonalHomePageItemModel instances for Dagger. get() calls the constructor with a
 * repository manager, then sets the Gson and Application fields through the static setters of
 * PersonalHomePageItemModel_MembersInjector before returning the object. Each get() call builds a
 * new object and asks each of the three providers exactly once.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalHomePageItemModel_Factory implements Factory<PersonalHomePageItemModel> {
    /**
     * Only this provider feeds the constructor. The Gson and Application providers are used after
     * the object exists.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonalHomePageItemModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PersonalHomePageItemModel get() {
        // The two field writes happen only after the constructor returns, so code inside the
        // constructor still sees both fields as null.
        PersonalHomePageItemModel instance = newPersonalHomePageItemModel(repositoryManagerProvider.get());
        PersonalHomePageItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PersonalHomePageItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Builds the factory from its three providers; the result is the same as calling the
     * constructor.
     */
    public static PersonalHomePageItemModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonalHomePageItemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Uses the constructor alone. Unlike get(), it leaves the Gson and Application fields unset.
     */
    public static PersonalHomePageItemModel newPersonalHomePageItemModel(IRepositoryManager repositoryManager) {
        return new PersonalHomePageItemModel(repositoryManager);
    }
}
