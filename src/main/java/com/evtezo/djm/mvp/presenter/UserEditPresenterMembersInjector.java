/*
 * Dagger members injector for UserEditPresenter. injectMembers takes one value from each of four
 * providers and assigns it, through a static setter, to the presenter's errorHandler, application,
 * imageLoader and mAppManager fields. UserEditPresenterFactory calls these setters directly after
 * construction, so their names and fields must stay in step with that factory.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserEditPresenterMembersInjector implements MembersInjector<UserEditPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; values are fetched again on every injectMembers call.
     */
    public UserEditPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<UserEditPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new UserEditPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call asks every provider anew, so how long the values are shared depends on the
     * providers' scopes.
     */
    @Override public void injectMembers(UserEditPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The field names here differ from the other injector's: only the app manager keeps the m
     * prefix.
     */
    public static void injectErrorHandler(UserEditPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(UserEditPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(UserEditPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(UserEditPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
