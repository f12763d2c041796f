/*
 * Writes the Gson and Application fields into an already built PostDynamicActivityModel.
 * injectMembers takes a value from each provider and hands it to the static setters.
 * PostDynamicActivityModel_Factory.get() uses the same setters right after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDynamicActivityModel_MembersInjector implements MembersInjector<PostDynamicActivityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PostDynamicActivityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PostDynamicActivityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PostDynamicActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PostDynamicActivityModel instance) {
        // Repeated calls overwrite both fields with new provider values, and nothing guards
        // against null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * This is a direct assignment, so it depends on the field being visible from this package.
     */
    public static void injectMGson(PostDynamicActivityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PostDynamicActivityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
