package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four framework fields on a VideoCourseDirectoryPresenter after its construction; it
 * never creates the presenter itself.
 */
public final class VideoCourseDirectoryPresenter_MembersInjector implements MembersInjector<VideoCourseDirectoryPresenter> {

    /**
     * This provider fills the presenter field errorHandler, not a field named after it.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored as given; a null one fails only when injectMembers calls get().
     */
    public VideoCourseDirectoryPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to the constructor; nothing is fetched here.
     */
    public static MembersInjector<VideoCourseDirectoryPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VideoCourseDirectoryPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The four fields are assigned in a fixed order, and each value is fetched from its provider
     * at injection time.
     */
    @Override
    public void injectMembers(VideoCourseDirectoryPresenter instance) {
        // If a provider throws, the fields after it stay unset.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Static setters let factory code inject without an injector instance, so the target fields
     * must stay package-visible.
     */
    public static void injectRxErrorHandler(VideoCourseDirectoryPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * Each setter overwrites its field, so injecting twice replaces the earlier values.
     */
    public static void injectApplication(VideoCourseDirectoryPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VideoCourseDirectoryPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VideoCourseDirectoryPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
