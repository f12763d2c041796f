/*
 * Sets the shared fields of a FollowFansActivityPresenter once it has been constructed: error
 * handler, Application, image loader and AppManager. The injector keeps one Provider per
 * dependency and calls each provider once per injectMembers call, not when it is built. The four
 * static setters each write a single field, so other code can inject the same values one at a time
 * without an injector instance.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowFansActivityPresenterInjector implements MembersInjector<FollowFansActivityPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saving the providers does not resolve them; values are fetched later, once per injected
     * presenter.
     */
    public FollowFansActivityPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<FollowFansActivityPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FollowFansActivityPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(FollowFansActivityPresenter instance) {
        // Order is error handler, application, image loader, app manager. A provider failing
        // partway leaves the remaining fields at their previous values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain field assignment with no checks, so passing null clears the field.
     */
    public static void injectErrorHandler(FollowFansActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(FollowFansActivityPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FollowFansActivityPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(FollowFansActivityPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
