package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four base-presenter fields of an existing TXUGCShortVideoTrimPresenter; its factory calls
 * the static setters below directly.
 */
public final class TXUGCShortVideoTrimPresenter_MembersInjector implements MembersInjector<TXUGCShortVideoTrimPresenter> {
    /**
     * Only the providers are held; values are fetched on each injection.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are not null-checked here; a null one fails only when injectMembers calls get().
     */
    public TXUGCShortVideoTrimPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as the constructor; reads nothing from the providers.
     */
    public static MembersInjector<TXUGCShortVideoTrimPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TXUGCShortVideoTrimPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each provider is called once per injection, so unscoped bindings give each presenter fresh
     * objects.
     */
    public void injectMembers(TXUGCShortVideoTrimPresenter instance) {
        // The order is fixed, so a provider that throws leaves every later field unset.
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Plain field writes: null is accepted and any previous value is replaced.
     */
    public static void injectErrorHandler(TXUGCShortVideoTrimPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Like the error handler setter, it can be called on its own, as the factory does.
     */
    public static void injectApplication(TXUGCShortVideoTrimPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TXUGCShortVideoTrimPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The app manager is set last in injectMembers.
     */
    public static void injectAppManager(TXUGCShortVideoTrimPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
