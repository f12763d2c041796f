/*
 * Fills the four @Inject fields of a DetailForwardPresenter that already exists. injectMembers
 * takes one value from each provider and passes it to the matching static setter.
 * DetailForwardPresenter_Factory calls those same setters after construction. Each setter assigns
 * one field directly with no check, so a null value from a provider leaves that field null.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailForwardPresenter_MembersInjector implements MembersInjector<DetailForwardPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public DetailForwardPresenter_MembersInjector(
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
     * Returns the injector as the MembersInjector interface and stores the providers without
     * resolving them.
     */
    public static MembersInjector<DetailForwardPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new DetailForwardPresenter_MembersInjector(
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    @Override
    public void injectMembers(DetailForwardPresenter instance) {
        // Every call pulls fresh values from the providers. Calling it again on the same instance
        // overwrites all four fields.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Writes the field directly instead of through a setter, which needs the field to be visible
     * inside this package.
     */
    public static void injectErrorHandler(DetailForwardPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DetailForwardPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DetailForwardPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(DetailForwardPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
