/*
 * Injects the errorHandler, application, imageLoader and appManager fields into a
 * VideoDraPresenter built elsewhere. injectMembers resolves each of the four providers once per
 * call and passes the value to a matching static method that assigns the field.
 * VideoDraPresenterFactory calls those static methods directly after running the constructor.
 * Because assignment is direct, the fields need package visibility in VideoDraPresenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoDraPresenterMembersInjector implements MembersInjector<VideoDraPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public VideoDraPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Only wraps the providers; repeated calls give separate injectors over the same providers.
     */
    public static MembersInjector<VideoDraPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VideoDraPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(VideoDraPresenter instance) {
        // Every call resolves all four providers again, so injecting twice may replace the fields
        // with new instances, depending on provider scoping.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectRxErrorHandler(VideoDraPresenter instance, RxErrorHandler rxErrorHandler) {
        // Plain assignment with no checks; whatever the provider returned, including null, is
        // stored.
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(VideoDraPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VideoDraPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VideoDraPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
