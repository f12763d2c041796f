/*
 * Creates QrcodeLoginModel instances. get() builds each one with the repository manager, then sets
 * Gson and Application through QrcodeLoginModel_MembersInjector's static setters. Each call
 * returns a new object and asks every provider once.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrcodeLoginModel_Factory implements Factory<QrcodeLoginModel> {
    /**
     * The constructor argument comes from here. Gson and Application are set on the object
     * afterwards.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public QrcodeLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public QrcodeLoginModel get() {
        // Because the field writes follow construction, the constructor cannot rely on Gson or
        // Application.
        QrcodeLoginModel instance = newQrcodeLoginModel(repositoryManagerProvider.get());
        QrcodeLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        QrcodeLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static QrcodeLoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new QrcodeLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds without field injection, leaving the Gson and Application fields null.
     */
    public static QrcodeLoginModel newQrcodeLoginModel(IRepositoryManager repositoryManager) {
        return new QrcodeLoginModel(repositoryManager);
    }
}
