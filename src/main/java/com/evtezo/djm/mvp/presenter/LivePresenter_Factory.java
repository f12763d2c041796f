/*
 * Builds LivePresenter instances from six providers. get() constructs the presenter with the
 * LiveRoomModel and LiveRoomView, then sets the RxErrorHandler, Application, ImageLoader and
 * AppManager through LivePresenter_MembersInjector's static setters. create() wraps the providers
 * in a new factory. newLivePresenter() skips the injected fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.LiveRoomContract.LiveRoomModel;
import com.evtezo.djm.mvp.contract.LiveRoomContract.LiveRoomView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers are stored unread; no dependency is produced until get() runs.
 */
public final class LivePresenter_Factory implements Factory<LivePresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<LiveRoomModel> modelProvider;
    private final Provider<LiveRoomView> viewProvider;

    public LivePresenter_Factory(Provider<LiveRoomModel> modelProvider, Provider<LiveRoomView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public LivePresenter get() {
        // The constructor values come first. The four injected values are set only after it
        // returns, so the LivePresenter constructor sees those fields unset. Every get() call
        // makes a new presenter and asks each provider again.
        LivePresenter instance = new LivePresenter(this.modelProvider.get(), this.viewProvider.get());
        LivePresenter_MembersInjector.injectRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        LivePresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        LivePresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        LivePresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static LivePresenter_Factory create(Provider<LiveRoomModel> modelProvider, Provider<LiveRoomView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LivePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * This method sets none of the four injected fields, so callers that use it must supply them
     * separately.
     */
    public static LivePresenter newLivePresenter(LiveRoomModel model, LiveRoomView rootView) {
        return new LivePresenter(model, rootView);
    }
}
