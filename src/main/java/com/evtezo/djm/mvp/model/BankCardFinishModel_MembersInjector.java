/*
 * Fills mGson and mApplication on a BankCardFinishModel that already exists, reading each value
 * from a Provider stored at construction. BankCardFinishModel_Factory calls the static injectMGson
 * and injectMApplication directly after its constructor call. injectMembers serves callers that
 * hold only the instance.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardFinishModel_MembersInjector implements MembersInjector<BankCardFinishModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BankCardFinishModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BankCardFinishModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BankCardFinishModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BankCardFinishModel instance) {
        // Gson is set before Application. Neither value is checked here, so a provider that
        // returns null leaves that field null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BankCardFinishModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BankCardFinishModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
