/*
 * Builds a BackListPresenter for the Dagger graph by implementing Factory. The constructor
 * receives six Providers and keeps them. Each get() call first builds the presenter from the model
 * and view, then sets its error handler, Application, ImageLoader and AppManager through the
 * static setters of BackListPresenterMembersInjector. The create and newInstance helpers expose
 * the same two steps separately.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.BackListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackListPresenterFactory implements Factory<BackListPresenter> {

    /**
     * Kept as Providers rather than resolved values, so each dependency is looked up again on
     * every get() call and follows whatever scope its binding has.
     */
    private final Provider<BackListContract.Model> modelProvider;
    private final Provider<BackListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public BackListPresenterFactory(Provider<BackListContract.Model> modelProvider, Provider<BackListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BackListPresenter get() {
        // The constructor runs before any of the four field setters, so those fields are still
        // unset while the BackListPresenter constructor runs and can only be used afterwards. No
        // instance is cached, so two get() calls give two presenters.
        BackListPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        BackListPresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
        BackListPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        BackListPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        BackListPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Static entry point that only wraps the six Providers. Nothing is resolved until get() is
     * called.
     */
    public static BackListPresenterFactory create(Provider<BackListContract.Model> modelProvider, Provider<BackListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BackListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor step, with no field injection, for callers that already hold a
     * model and a view.
     */
    public static BackListPresenter newInstance(BackListContract.Model model, BackListContract.View2 view) {
        return new BackListPresenter(model, view);
    }
}
