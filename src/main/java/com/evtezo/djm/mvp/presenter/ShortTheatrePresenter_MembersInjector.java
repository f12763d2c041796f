package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler, application, image loader and app manager on a ShortTheatrePresenter
 * that has already been constructed.
 */
public final class ShortTheatrePresenter_MembersInjector implements MembersInjector<ShortTheatrePresenter> {

    /**
     * Only the providers are held; no value is fetched until injectMembers runs.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored without a null check, so a null provider fails only when injection
     * calls get().
     */
    public ShortTheatrePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to the constructor; it reads nothing from the providers.
     */
    public static MembersInjector<ShortTheatrePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ShortTheatrePresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Every injection calls get() on each provider, so each instance receives whatever the
     * provider's scope returns at that moment.
     */
    @Override
    public void injectMembers(ShortTheatrePresenter instance) {
        // If a provider throws, the fields after it stay unset, because the error handler is set
        // first and the app manager last.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The static setters write the presenter's fields directly, so those fields must stay
     * non-private and in this package.
     */
    public static void injectRxErrorHandler(ShortTheatrePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * Each setter overwrites its field, so injecting twice replaces the earlier values.
     */
    public static void injectApplication(ShortTheatrePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ShortTheatrePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ShortTheatrePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
