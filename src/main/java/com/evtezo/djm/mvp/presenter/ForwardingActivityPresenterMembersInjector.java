/*
 * Sets the four field-injected dependencies on an existing ForwardingActivityPresenter.
 * injectMembers pulls one value from each Provider and passes it to a static setter, which assigns
 * the presenter's errorHandler, application, imageLoader or appManager field.
 * ForwardingActivityPresenterFactory calls the same setters right after construction, so both
 * paths fill these fields the same way.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForwardingActivityPresenterMembersInjector implements MembersInjector<ForwardingActivityPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Provider order is error handler, application, image loader, app manager. It must match
     * create() and differs from the factory, which takes model and view first.
     */
    public ForwardingActivityPresenterMembersInjector(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        this.errorHandlerProvider = provider;
        this.applicationProvider = provider2;
        this.imageLoaderProvider = provider3;
        this.appManagerProvider = provider4;
    }

    public static MembersInjector<ForwardingActivityPresenter> create(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        return new ForwardingActivityPresenterMembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(ForwardingActivityPresenter forwardingActivityPresenter) {
        // Each call to injectMembers reads all four Providers again, so injecting the same
        // presenter twice may replace earlier values.
        injectErrorHandler(forwardingActivityPresenter, this.errorHandlerProvider.get());
        injectApplication(forwardingActivityPresenter, this.applicationProvider.get());
        injectImageLoader(forwardingActivityPresenter, this.imageLoaderProvider.get());
        injectAppManager(forwardingActivityPresenter, this.appManagerProvider.get());
    }

    /**
     * Writes the presenter's errorHandler field directly, so that field must not be private;
     * renaming it requires changing this setter.
     */
    public static void injectErrorHandler(ForwardingActivityPresenter forwardingActivityPresenter, RxErrorHandler rxErrorHandler) {
        forwardingActivityPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(ForwardingActivityPresenter forwardingActivityPresenter, Application application) {
        forwardingActivityPresenter.application = application;
    }

    public static void injectImageLoader(ForwardingActivityPresenter forwardingActivityPresenter, ImageLoader imageLoader) {
        forwardingActivityPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(ForwardingActivityPresenter forwardingActivityPresenter, AppManager appManager) {
        forwardingActivityPresenter.appManager = appManager;
    }
}
