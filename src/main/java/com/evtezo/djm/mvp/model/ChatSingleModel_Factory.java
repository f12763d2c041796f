/*
 * Dagger factory that produces a ChatSingleModel in two steps. get builds the model with the
 * repository manager from the first provider, then sets mGson and mApplication through
 * ChatSingleModel_MembersInjector. The static create method builds the factory from its three
 * providers. newChatSingleModel performs only the constructor step.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSingleModel_Factory implements Factory<ChatSingleModel> {
    /**
     * Passed to the constructor; the Gson and Application providers feed field assignments that
     * follow it.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ChatSingleModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChatSingleModel get() {
        // The fields are set after this line, so during the constructor mGson and mApplication are
        // not yet assigned by this factory.
        ChatSingleModel instance = new ChatSingleModel(repositoryManagerProvider.get());
        ChatSingleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChatSingleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChatSingleModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ChatSingleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves mGson and mApplication unassigned by this method.
     */
    public static ChatSingleModel newChatSingleModel(IRepositoryManager repositoryManager) {
        return new ChatSingleModel(repositoryManager);
    }
}
