/*
 * Writes four values into a BindBankCardPresenter after construction: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager, each from its own Dagger provider. injectMembers
 * resolves every provider once per call, in a fixed order. It then delegates to the static
 * single-field methods, which assign directly to the presenter's package-visible fields. Those
 * static methods can also be called on their own with values already in hand.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindBankCardPresenterMembersInjector implements MembersInjector<BindBankCardPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public BindBankCardPresenterMembersInjector(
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
     * Same as calling the constructor. The providers are stored unresolved, so creating the
     * injector builds no dependency.
     */
    public static MembersInjector<BindBankCardPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new BindBankCardPresenterMembersInjector(
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public void injectMembers(BindBankCardPresenter instance) {
        // If a provider throws here, injection stops: this and later fields stay unset while
        // earlier ones remain assigned.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectRxErrorHandler(
            BindBankCardPresenter instance, RxErrorHandler rxErrorHandler) {
        // A plain assignment with no null check, so a null value is stored as given.
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(BindBankCardPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BindBankCardPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BindBankCardPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
