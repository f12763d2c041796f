/*
 * Sets the Gson and Application fields of an existing VideoCourseDirectoryModel. injectMembers
 * pulls a value from each provider and calls the matching static setter. Those same setters are
 * what VideoCourseDirectoryModel_Factory uses after constructing the model.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCourseDirectoryModel_MembersInjector implements MembersInjector<VideoCourseDirectoryModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoCourseDirectoryModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoCourseDirectoryModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoCourseDirectoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoCourseDirectoryModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Static entry point shared with the factory. It does a direct assignment, with no null check.
     */
    public static void injectMGson(VideoCourseDirectoryModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VideoCourseDirectoryModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
