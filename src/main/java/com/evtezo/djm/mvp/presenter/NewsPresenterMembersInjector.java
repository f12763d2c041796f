/*
 * Fills the mErrorHandler, mApplication, mImageLoader and mAppManager fields of a NewsPresenter
 * that already exists. injectMembers takes one value from each stored provider per call and hands
 * it to a static inject method that assigns the field. These static methods can also be called on
 * their own with values the caller already has. Nothing here builds the presenter, so the fields
 * stay unset until injection runs.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsPresenterMembersInjector implements MembersInjector<NewsPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public NewsPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point that only wraps the four providers; no value is fetched yet.
     */
    public static MembersInjector<NewsPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new NewsPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(NewsPresenter instance) {
        // The order of the four calls does not matter to this class, since each writes a separate
        // field and none reads another.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectRxErrorHandler(NewsPresenter instance, RxErrorHandler rxErrorHandler) {
        // Direct assignment; a null from the provider is stored as is.
        instance.mErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(NewsPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(NewsPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(NewsPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
