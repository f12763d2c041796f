/*
 * Assigns the injected Gson and Application fields of a ChatSingleModel after it has been
 * constructed. injectMembers reads one value from each provider and writes it through the two
 * static helpers. ChatSingleModel_Factory also calls these helpers directly.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSingleModel_MembersInjector implements MembersInjector<ChatSingleModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ChatSingleModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChatSingleModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChatSingleModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChatSingleModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Overwrites whatever the field held, with no null check on either argument.
     */
    public static void injectMGson(ChatSingleModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChatSingleModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
