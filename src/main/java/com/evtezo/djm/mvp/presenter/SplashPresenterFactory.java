/*
 * Builds SplashPresenter objects for Dagger. get constructs the presenter from the model and view
 * providers. It then fills five fields (error handler, application, image loader, app manager and
 * RxPermissions) through the static methods of SplashPresenterMembersInjector, and returns the
 * injected presenter. newInstance only runs the constructor and leaves those fields unset, and
 * create just wraps the seven providers.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.SplashAdContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<SplashAdContract.Model> modelProvider;

    private final Provider<SplashAdContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Only stores the providers; none is called until get.
     */
    public SplashPresenterFactory(Provider<SplashAdContract.Model> modelProvider, Provider<SplashAdContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    @Override
    public SplashPresenter get() {
        // The constructor receives only the model and view; the other values arrive after it
        // returns, so the constructor cannot use them.
        SplashPresenter splashPresenter = new SplashPresenter(modelProvider.get(), viewProvider.get());
        // Each get call draws a value from every provider and yields a new presenter; whether
        // those values are shared depends on the providers' scoping.
        SplashPresenterMembersInjector.injectErrorHandler(splashPresenter, rxErrorHandlerProvider.get());
        SplashPresenterMembersInjector.injectApplication(splashPresenter, applicationProvider.get());
        SplashPresenterMembersInjector.injectImageLoader(splashPresenter, imageLoaderProvider.get());
        SplashPresenterMembersInjector.injectAppManager(splashPresenter, appManagerProvider.get());
        // RxPermissions is the fifth injected field, one more than the four the other presenters'
        // injectors in this package set.
        SplashPresenterMembersInjector.injectRxPermissions(splashPresenter, rxPermissionsProvider.get());
        return splashPresenter;
    }

    public static SplashPresenterFactory create(Provider<SplashAdContract.Model> modelProvider, Provider<SplashAdContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new SplashPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
    }

    /**
     * Skips field injection: a presenter from here has no error handler, application, image
     * loader, app manager or RxPermissions until the caller injects them.
     */
    public static SplashPresenter newInstance(SplashAdContract.Model model, SplashAdContract.View2 rootView) {
        return new SplashPresenter(model, rootView);
    }
}
