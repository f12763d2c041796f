package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four framework fields on a LoginPresenter that already exists; it does not construct the
 * presenter, so the caller must create the instance first.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are not checked for null. A null one fails with NullPointerException at the first
     * injectMembers.
     */
    public LoginPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call returns a fresh injector that holds only the providers. No state carries over
     * between injections.
     */
    public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each provider is asked for a fresh value on every call, so whether the same handler or
     * loader is shared depends on how the provider is scoped.
     */
    @Override
    public void injectMembers(LoginPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        // The fields are filled in a fixed order. If a get() throws, the fields after it stay
        // unset.
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The static setters let a factory fill the fields directly without building an injector
     * instance.
     */
    public static void injectRxErrorHandler(LoginPresenter instance, RxErrorHandler rxErrorHandler) {
        // The setter is named after rxErrorHandler, but it writes LoginPresenter's errorHandler
        // field. Renaming that field means changing this line.
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
