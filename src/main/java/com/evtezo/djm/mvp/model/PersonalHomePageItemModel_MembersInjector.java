/*
 * Sets the Gson and Application fields on a PersonalHomePageItemModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * PersonalHomePageItemModel_Factory.get() also calls those setters directly, so both routes write
 * the same two fields in the same way.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalHomePageItemModel_MembersInjector implements MembersInjector<PersonalHomePageItemModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonalHomePageItemModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PersonalHomePageItemModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonalHomePageItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PersonalHomePageItemModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * This is a plain field assignment, so the field must be reachable from this package and
     * cannot be private.
     */
    public static void injectMGson(PersonalHomePageItemModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PersonalHomePageItemModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
