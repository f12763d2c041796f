/*
 * Assigns the Gson and Application fields of an already constructed BankSendMsgModel from two
 * stored providers. The package-private fields can be written from here because this class shares
 * the model's package. BankSendMsgModel_Factory reuses the static setters right after
 * construction.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankSendMsgModel_MembersInjector implements MembersInjector<BankSendMsgModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BankSendMsgModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BankSendMsgModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BankSendMsgModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BankSendMsgModel instance) {
        // Fields are filled in a fixed order, Gson then Application. Each provider is queried once
        // per call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BankSendMsgModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BankSendMsgModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
