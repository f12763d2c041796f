/*
 * Builds a RecordSmallVideoPresenter for the Dagger graph from an EmptyContract model and view.
 * Each get() call resolves all six Providers again, constructs the presenter, and then sets its
 * error handler, Application, ImageLoader and AppManager through
 * RecordSmallVideoPresenterMembersInjector's static setters. No instance is kept, so every get()
 * call yields a new presenter. The create and newInstance methods expose the wrapping step and the
 * constructor step separately.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.EmptyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordSmallVideoPresenterFactory implements Factory<RecordSmallVideoPresenter> {

    /**
     * Providers are kept unresolved, so scoping of each dependency is decided by its binding, not
     * by this factory.
     */
    private final Provider<EmptyContract.Model> modelProvider;
    private final Provider<EmptyContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RecordSmallVideoPresenterFactory(Provider<EmptyContract.Model> modelProvider, Provider<EmptyContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public RecordSmallVideoPresenter get() {
        // Construction comes first, so the four injected fields are unset inside the
        // RecordSmallVideoPresenter constructor. The setter here is injectRxErrorHandler, but it
        // writes the same errorHandler field that the other presenters receive.
        RecordSmallVideoPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        RecordSmallVideoPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        RecordSmallVideoPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        RecordSmallVideoPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        RecordSmallVideoPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Only wraps the Providers; no dependency is resolved until get() is called.
     */
    public static RecordSmallVideoPresenterFactory create(Provider<EmptyContract.Model> modelProvider, Provider<EmptyContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RecordSmallVideoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor, so the four injectable fields stay unset unless they are set
     * afterwards.
     */
    public static RecordSmallVideoPresenter newInstance(EmptyContract.Model model, EmptyContract.View2 view) {
        return new RecordSmallVideoPresenter(model, view);
    }
}
