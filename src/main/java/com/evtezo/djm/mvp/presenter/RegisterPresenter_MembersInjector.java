package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Member injector for RegisterPresenter; the handler field there is named errorHandler.
 */
public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
    /**
     * The provider is named rxErrorHandlerProvider, while the presenter field it feeds is
     * errorHandler.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are kept unchecked. A null one fails with NullPointerException only when
     * injectMembers calls get() on it.
     */
    public RegisterPresenter_MembersInjector(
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
     * This only stores the providers, and a new injector is returned on each call. No provider is
     * queried until injection.
     */
    public static MembersInjector<RegisterPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new RegisterPresenter_MembersInjector(
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Each get() may return a new instance unless the provider is scoped.
     */
    @Override
    public void injectMembers(RegisterPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        // The fields are filled in a fixed order. If a get() throws, the fields after it keep
        // their earlier values.
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Writes errorHandler, matching RegisterPresenter's field name rather than rxErrorHandler.
     */
    public static void injectRxErrorHandler(
            RegisterPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(RegisterPresenter instance, Application application) {
        // This is a plain field write. A null is stored as is, and repeated injection overwrites
        // the earlier value.
        instance.application = application;
    }

    public static void injectImageLoader(RegisterPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RegisterPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
