/*
 * Sets the Gson and Application fields of an already constructed VideoDraModel. injectMembers
 * resolves both providers and calls the static setters. VideoDraModel_Factory uses those same
 * setters right after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDraModel_MembersInjector implements MembersInjector<VideoDraModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoDraModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoDraModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoDraModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoDraModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Static, shared with the factory. It is a plain assignment that accepts null.
     */
    public static void injectMGson(VideoDraModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VideoDraModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
