/*
 * Assigns the Gson and Application fields of an existing PersonalHomePageModel. injectMembers
 * reads each provider once per call and forwards the values to static setters.
 * PersonalHomePageModel_Factory also calls those setters right after construction, so both routes
 * set the fields the same way.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalHomePageModel_MembersInjector implements MembersInjector<PersonalHomePageModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PersonalHomePageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PersonalHomePageModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PersonalHomePageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PersonalHomePageModel instance) {
        // Each call replaces both fields with the providers' current values. A null from a
        // provider is stored as is.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, which works only while the field keeps package or wider access.
     */
    public static void injectMGson(PersonalHomePageModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PersonalHomePageModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
