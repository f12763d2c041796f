/*
 * Assigns the Gson and Application fields of an existing QrcodeLoginModel. injectMembers reads
 * each provider and passes the values to static setters. QrcodeLoginModel_Factory.get() also calls
 * those setters just after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcodeLoginModel_MembersInjector implements MembersInjector<QrcodeLoginModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public QrcodeLoginModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<QrcodeLoginModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new QrcodeLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(QrcodeLoginModel instance) {
        // Each call overwrites both fields with current provider values, and null is not rejected.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * This is a direct write, so the field must not be private.
     */
    public static void injectMGson(QrcodeLoginModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(QrcodeLoginModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
