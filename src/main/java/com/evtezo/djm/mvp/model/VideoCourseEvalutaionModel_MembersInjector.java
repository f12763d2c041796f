/*
 * Injects Gson and Application into a constructed VideoCourseEvalutaionModel by setting its fields
 * directly. injectMembers resolves both providers and calls the two static setters.
 * VideoCourseEvalutaionModel_Factory invokes those setters itself after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCourseEvalutaionModel_MembersInjector
        implements MembersInjector<VideoCourseEvalutaionModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoCourseEvalutaionModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoCourseEvalutaionModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoCourseEvalutaionModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoCourseEvalutaionModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Static, and shared with the factory. It assigns the argument as given, so null produces a
     * null field.
     */
    public static void injectMGson(VideoCourseEvalutaionModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            VideoCourseEvalutaionModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
