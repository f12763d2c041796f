/*
 * Injects a NewsItemPresenter's four m-prefixed fields: mErrorHandler, mApplication, mImageLoader
 * and mAppManager. A Provider is stored for each one, and injectMembers resolves all four on every
 * call and assigns them through the matching static method. The static methods write one field
 * each, and NewsItemPresenterFactory calls them directly after constructing a presenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsItemPresenterInjector implements MembersInjector<NewsItemPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unresolved until injectMembers runs.
     */
    public NewsItemPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<NewsItemPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new NewsItemPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(NewsItemPresenter instance) {
        // Order is error handler, application, image loader, app manager. A throwing provider
        // stops the remaining assignments.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(NewsItemPresenter instance, RxErrorHandler errorHandler) {
        // Unlike the other presenters here, this one keeps these fields under m-prefixed names;
        // the value is assigned without any check.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(NewsItemPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(NewsItemPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(NewsItemPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
