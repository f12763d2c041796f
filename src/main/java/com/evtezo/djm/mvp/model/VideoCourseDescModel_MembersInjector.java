/*
 * Assigns Gson and Application into an already built VideoCourseDescModel. injectMembers resolves
 * both providers and forwards the values to the static setters. VideoCourseDescModel_Factory also
 * calls those setters directly, right after it constructs an instance.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCourseDescModel_MembersInjector implements MembersInjector<VideoCourseDescModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoCourseDescModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoCourseDescModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoCourseDescModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoCourseDescModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes straight into the package-visible field, so it works only on a constructed instance
     * and accepts null unchanged.
     */
    public static void injectMGson(VideoCourseDescModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VideoCourseDescModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
