/*
 * Builds AuthPersonalPrePresenter objects for a Dagger graph. The constructor keeps six providers.
 * Each get call pulls a model and a view to construct the presenter, then pulls an error handler,
 * application, image loader and app manager and passes each one to the presenter's members
 * injector. The factory caches nothing, so every get call asks every provider again and returns a
 * new presenter. Whether the injected objects are shared depends on how each provider is scoped.
 * create is a static shortcut for the constructor, and newInstance is the bare constructor call
 * with no field injection.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.CertifyPreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthPersonalPrePresenter_Factory implements Factory<AuthPersonalPrePresenter> {
    /**
     * Supplies the CertifyPreContract.Model that is passed as the presenter's first constructor
     * argument.
     */
    private final Provider<CertifyPreContract.Model> modelProvider;

    /**
     * Supplies the View2 variant of the contract's view, which becomes the presenter's rootView.
     */
    private final Provider<CertifyPreContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AuthPersonalPrePresenter_Factory(
            Provider<CertifyPreContract.Model> modelProvider,
            Provider<CertifyPreContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AuthPersonalPrePresenter get() {
        // The constructor arguments are resolved and used first, and the four field injections
        // below run only after the object exists, so the presenter's constructor cannot rely on
        // those fields.
        AuthPersonalPrePresenter instance =
                newInstance(modelProvider.get(), viewProvider.get());
        // The members injector's setter for the error handler is named injectErrorHandler, so a
        // rename on that side has to be matched here.
        AuthPersonalPrePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        AuthPersonalPrePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        AuthPersonalPrePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AuthPersonalPrePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The returned presenter has all six dependencies set. A provider that throws aborts get
        // before this point and leaves no presenter.
        return instance;
    }

    public static AuthPersonalPrePresenter_Factory create(
            Provider<CertifyPreContract.Model> modelProvider,
            Provider<CertifyPreContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Makes no checks on the providers. A null provider only fails later, when get calls it.
        return new AuthPersonalPrePresenter_Factory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Builds the presenter from a model and view that are already resolved. It leaves the error
     * handler, application, image loader and app manager to be injected separately, as get does.
     */
    public static AuthPersonalPrePresenter newInstance(CertifyPreContract.Model model,
            CertifyPreContract.View2 rootView) {
        return new AuthPersonalPrePresenter(model, rootView);
    }
}
