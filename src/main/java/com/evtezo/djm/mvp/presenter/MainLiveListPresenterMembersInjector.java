/*
 * Sets four framework fields on an existing MainLiveListPresenter: the error handler, application,
 * image loader and app manager. A caller builds the injector with create, then injectMembers pulls
 * one value from each provider and writes it into the presenter through the static inject methods.
 * A factory can also call those static methods directly after constructing the presenter. Because
 * the fields are written after construction, the presenter's constructor cannot read them.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainLiveListPresenterMembersInjector implements MembersInjector<MainLiveListPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are only stored here; nothing is resolved until injectMembers runs.
     */
    public MainLiveListPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MainLiveListPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MainLiveListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MainLiveListPresenter instance) {
        // Each call asks every provider again, so whether the presenter gets a shared or a new
        // instance depends on how each provider is scoped.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectRxErrorHandler(MainLiveListPresenter instance, RxErrorHandler rxErrorHandler) {
        // Assigns the field directly, so errorHandler must be visible to this package.
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(MainLiveListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MainLiveListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MainLiveListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
