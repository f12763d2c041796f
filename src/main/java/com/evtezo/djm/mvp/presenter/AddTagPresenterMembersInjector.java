/*
 * Fills the four helper fields of an AddTagPresenter once the presenter already exists.
 * injectMembers takes one value from each provider stored at construction and passes it to a
 * matching static setter. Those setters are public, so code that builds the presenter itself can
 * make the same assignments one field at a time without an injector instance. Each setter writes
 * the presenter's field through package access, so those fields must stay non-private and in this
 * package.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTagPresenterMembersInjector implements MembersInjector<AddTagPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AddTagPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                          Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<AddTagPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                                          Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AddTagPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(AddTagPresenter instance) {
        // Each call to injectMembers asks every provider for a value, in the order error handler,
        // application, image loader, app manager. Nothing is cached here, so a second injection
        // queries the providers again and overwrites the earlier values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * Writes the field directly with no check, so a null argument leaves rxErrorHandler null.
     */
    public static void injectErrorHandler(AddTagPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }


    public static void injectApplication(AddTagPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(AddTagPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(AddTagPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
