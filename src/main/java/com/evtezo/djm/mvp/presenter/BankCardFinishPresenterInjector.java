/*
 * Fills four shared fields of a BankCardFinishPresenter after the instance exists: the
 * RxErrorHandler, the Application, the ImageLoader and the AppManager. Each dependency is held as
 * a javax.inject Provider and only asked for a value inside injectMembers, so every injected
 * presenter gets whatever the providers return at that moment. The static inject methods each set
 * one field and can also be called directly, without building an injector.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankCardFinishPresenterInjector implements MembersInjector<BankCardFinishPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the four providers; none of them is called here, so building the injector has no
     * side effects on the dependencies.
     */
    public BankCardFinishPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<BankCardFinishPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BankCardFinishPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(BankCardFinishPresenter instance) {
        // Fields are filled in a fixed order: error handler, application, image loader, app
        // manager. If a provider throws, the fields after it stay unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Assigns straight to the presenter field, which therefore has to be visible from this
     * package; a null argument is stored as it is.
     */
    public static void injectErrorHandler(BankCardFinishPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BankCardFinishPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(BankCardFinishPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(BankCardFinishPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
