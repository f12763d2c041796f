/*
 * Sets four fields on an existing RecordSmallVideoPresenter: errorHandler, application,
 * imageLoader and appManager. The instance form, injectMembers, resolves one value from each
 * stored Provider and hands it to the matching static setter. The static setters are also called
 * directly by RecordSmallVideoPresenterFactory right after construction, so both paths write the
 * same fields in the same order.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordSmallVideoPresenterMembersInjector implements MembersInjector<RecordSmallVideoPresenter> {

    /**
     * Each Provider is resolved only when injectMembers runs. Calling it twice assigns fresh
     * lookups again.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RecordSmallVideoPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector as its MembersInjector interface. Nothing is resolved at creation time.
     */
    public static MembersInjector<RecordSmallVideoPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RecordSmallVideoPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(RecordSmallVideoPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Writes the field directly, which requires the presenter's errorHandler field to be visible
     * to this package. The setter does no null check, so a null argument is stored as given.
     */
    public static void injectRxErrorHandler(RecordSmallVideoPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(RecordSmallVideoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RecordSmallVideoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RecordSmallVideoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
