/*
 * Sets the four @Inject fields of a LiveInfoPresenter that already exists. injectMembers takes one
 * value from each provider and passes it to the static setters. LiveInfoPresenter_Factory calls
 * those same setters right after construction. Each setter is a single direct assignment, so
 * whatever a provider returns, null included, ends up in the field.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveInfoPresenter_MembersInjector implements MembersInjector<LiveInfoPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public LiveInfoPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the providers into a new injector without resolving any of them.
     */
    public static MembersInjector<LiveInfoPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LiveInfoPresenter_MembersInjector(
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public void injectMembers(LiveInfoPresenter instance) {
        // Each call fetches new values from all four providers. Repeating it on the same presenter
        // overwrites the earlier values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Assigns the field directly, which relies on the field being visible from within this
     * package.
     */
    public static void injectErrorHandler(LiveInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LiveInfoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LiveInfoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LiveInfoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
