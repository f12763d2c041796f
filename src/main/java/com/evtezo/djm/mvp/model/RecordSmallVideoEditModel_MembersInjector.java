/*
 * Writes the Gson and Application fields into an already built RecordSmallVideoEditModel.
 * injectMembers takes one value per provider and forwards it to the static setters.
 * RecordSmallVideoEditModel_Factory.get() calls the same setters directly after construction, so
 * both routes behave alike.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordSmallVideoEditModel_MembersInjector implements MembersInjector<RecordSmallVideoEditModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public RecordSmallVideoEditModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<RecordSmallVideoEditModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RecordSmallVideoEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(RecordSmallVideoEditModel instance) {
        // Repeated calls replace both fields with whatever the providers return then. No null
        // check is made.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * This is a plain field assignment, so it relies on the field being reachable from this
     * package.
     */
    public static void injectMGson(RecordSmallVideoEditModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(RecordSmallVideoEditModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
