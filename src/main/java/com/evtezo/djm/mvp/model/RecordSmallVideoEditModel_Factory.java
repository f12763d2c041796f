/*
 * Creates RecordSmallVideoEditModel instances. get() constructs one from the repository-manager
 * provider, then sets its Gson and Application fields through
 * RecordSmallVideoEditModel_MembersInjector before returning it. Each call builds a fresh model
 * and reads each of the three providers once.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordSmallVideoEditModel_Factory implements Factory<RecordSmallVideoEditModel> {
    /**
     * This provider alone supplies the constructor. The Gson and Application providers serve the
     * setters afterwards.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public RecordSmallVideoEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public RecordSmallVideoEditModel get() {
        // Construction precedes the field writes, so Gson and Application are still null inside
        // the constructor.
        RecordSmallVideoEditModel instance = newRecordSmallVideoEditModel(repositoryManagerProvider.get());
        RecordSmallVideoEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        RecordSmallVideoEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static RecordSmallVideoEditModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RecordSmallVideoEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Uses the constructor only, so callers of this path get an object whose Gson and Application
     * fields are unset.
     */
    public static RecordSmallVideoEditModel newRecordSmallVideoEditModel(IRepositoryManager repositoryManager) {
        return new RecordSmallVideoEditModel(repositoryManager);
    }
}
