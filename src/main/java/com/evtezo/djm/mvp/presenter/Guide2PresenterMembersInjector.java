/*
 * Supplies a Guide2Presenter with its error handler, Application, ImageLoader and AppManager after
 * construction, each read from a Dagger provider. injectMembers calls every provider's get() once
 * per injection, in the order shown. Each value goes to a static setter that writes one field
 * directly, and those setters can also be used alone with ready values.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Guide2PresenterMembersInjector implements MembersInjector<Guide2Presenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public Guide2PresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory matching the constructor. The providers stay unresolved until injectMembers
     * runs.
     */
    public static MembersInjector<Guide2Presenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new Guide2PresenterMembersInjector(
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public void injectMembers(Guide2Presenter instance) {
        // Fields are set one after another, so a provider failing midway leaves the presenter
        // partly filled.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectRxErrorHandler(
            Guide2Presenter instance, RxErrorHandler rxErrorHandler) {
        // The provider's RxErrorHandler lands in the presenter's field named errorHandler, not
        // rxErrorHandler, so renaming either side must keep the two in step.
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(Guide2Presenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(Guide2Presenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(Guide2Presenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
