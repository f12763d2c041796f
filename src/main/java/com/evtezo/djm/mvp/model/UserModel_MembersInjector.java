/*
 * Fills the Gson and Application fields of a UserModel that already exists, by plain field
 * assignment. injectMembers resolves both providers and passes the results to the two static
 * setters. UserModel_Factory calls those setters directly after construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModel_MembersInjector implements MembersInjector<UserModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public UserModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UserModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new UserModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Every call queries both providers again, so injecting the same instance twice overwrites
     * both fields with whatever the providers return the second time.
     */
    @Override
    public void injectMembers(UserModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Static, so callers can inject without building an injector. It assigns exactly what it is
     * given, null included.
     */
    public static void injectMGson(UserModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UserModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
