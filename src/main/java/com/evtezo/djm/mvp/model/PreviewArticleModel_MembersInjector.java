/*
 * Sets the Gson and Application fields on an existing PreviewArticleModel. injectMembers pulls one
 * value per provider and passes it to the static setters. PreviewArticleModel_Factory.get() calls
 * the same setters directly after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewArticleModel_MembersInjector implements MembersInjector<PreviewArticleModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PreviewArticleModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PreviewArticleModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PreviewArticleModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PreviewArticleModel instance) {
        // Calling it twice replaces both fields. Null values from the providers are assigned
        // without any check.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * This is a plain assignment that needs the field to stay accessible from this package.
     */
    public static void injectMGson(PreviewArticleModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PreviewArticleModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
