/*
 * Builds AuthEnterprisePresenter instances from six providers. get() calls the constructor with
 * the MediaContract Model and View2, then sets the error handler, application, image loader and
 * app manager through AuthEnterprisePresenter_MembersInjector's static setters. create() wraps the
 * providers in a new factory. newAuthEnterprisePresenter() runs only the constructor.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.MediaContract.Model;
import com.evtezo.djm.mvp.contract.MediaContract.View2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Storing the providers produces nothing yet; each dependency is requested only when get() runs.
 */
public final class AuthEnterprisePresenter_Factory implements Factory<AuthEnterprisePresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * The model and view providers feed the constructor; the other four feed field injection after
     * it.
     */
    private final Provider<Model> modelProvider;
    private final Provider<View2> viewProvider;

    public AuthEnterprisePresenter_Factory(Provider<Model> modelProvider, Provider<View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call builds a separate presenter and asks all six providers again. The four injected
     * fields are written only after the constructor returns, so the constructor sees them unset.
     */
    public AuthEnterprisePresenter get() {
        AuthEnterprisePresenter instance = new AuthEnterprisePresenter(this.modelProvider.get(), this.viewProvider.get());
        AuthEnterprisePresenter_MembersInjector.injectErrorHandler(instance, this.rxErrorHandlerProvider.get());
        AuthEnterprisePresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        AuthEnterprisePresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        AuthEnterprisePresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static AuthEnterprisePresenter_Factory create(Provider<Model> modelProvider, Provider<View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AuthEnterprisePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Sets none of errorHandler, application, imageLoader or appManager, so a presenter made here
     * lacks them until something injects them, for example the members injector.
     */
    public static AuthEnterprisePresenter newAuthEnterprisePresenter(Model model, View2 rootView) {
        return new AuthEnterprisePresenter(model, rootView);
    }
}
