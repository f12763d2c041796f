/*
 * Sets the four helper fields of a BindWechatCardPresenter after construction. injectMembers takes
 * one value from each provider held by the injector and routes it through the static setters. The
 * setters stay public, so a factory that creates the presenter directly can apply the same
 * assignments one field at a time.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindWechatCardPresenterMembersInjector implements MembersInjector<BindWechatCardPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public BindWechatCardPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<BindWechatCardPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                                                  Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BindWechatCardPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(BindWechatCardPresenter instance) {
        // The providers are queried in a fixed order on each call and nothing is kept here, so
        // injecting twice asks each provider again and replaces all four values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }


    /**
     * This is a direct field write with no check, so it needs the presenter's rxErrorHandler to
     * have package access; a null argument simply leaves the field null.
     */
    public static void injectErrorHandler(BindWechatCardPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }


    public static void injectApplication(BindWechatCardPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(BindWechatCardPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(BindWechatCardPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
