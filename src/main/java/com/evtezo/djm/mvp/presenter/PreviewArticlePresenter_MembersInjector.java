/*
 * Fills the four non-constructor fields of an already built PreviewArticlePresenter. injectMembers
 * pulls one value from each stored provider and passes it to the matching static setter. The
 * factory calls those same static setters directly after construction, so both paths write
 * mErrorHandler, mApplication, mImageLoader and mAppManager identically. Assigning the fields
 * directly needs them to be visible to this package.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewArticlePresenter_MembersInjector implements MembersInjector<PreviewArticlePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PreviewArticlePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<PreviewArticlePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PreviewArticlePresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call reads every provider once, so injecting the same presenter again overwrites all
     * four fields with new provider results.
     */
    public void injectMembers(PreviewArticlePresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Plain assignment with no check; a null argument leaves mErrorHandler null.
     */
    public static void injectErrorHandler(PreviewArticlePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PreviewArticlePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(PreviewArticlePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(PreviewArticlePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
