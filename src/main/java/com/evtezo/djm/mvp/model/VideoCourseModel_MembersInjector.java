/*
 * Assigns Gson and Application onto an existing VideoCourseModel. injectMembers resolves both
 * providers and passes the values to the static setters. VideoCourseModel_Factory calls the same
 * setters directly after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCourseModel_MembersInjector implements MembersInjector<VideoCourseModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoCourseModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoCourseModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoCourseModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Static, so it is usable without an injector instance. It writes the argument directly, null
     * included.
     */
    public static void injectMGson(VideoCourseModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VideoCourseModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
