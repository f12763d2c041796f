/*
 * Builds AuthPersonalPresenter objects for dependency injection. get() takes a model and a
 * CommitContract.View2 from two providers and passes them to the constructor. It then takes four
 * framework services and writes them into the new presenter through
 * AuthPersonalPresenterMembersInjector's static setters. The providers are kept for the factory's
 * lifetime and queried again on every get(), so each call yields a new presenter. create() wraps a
 * set of providers in a factory, and newInstance() builds a presenter from constructor arguments
 * alone.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.CommitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthPersonalPresenterFactory implements Factory<AuthPersonalPresenter> {

    /**
     * Supplies the first constructor argument. Together with rootViewProvider, it is all the
     * constructor receives.
     */
    private final Provider<CommitContract.Model> modelProvider;

    private final Provider<CommitContract.View2> rootViewProvider;

    /**
     * This provider and the three below feed the presenter's fields after construction, not its
     * constructor.
     */
    private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AuthPersonalPresenterFactory(
            Provider<CommitContract.Model> modelProvider,
            Provider<CommitContract.View2> rootViewProvider,
            Provider<RxErrorHandler> mRxErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AuthPersonalPresenter get() {
        // Constructor arguments are fetched in parameter order, model first and then view.
        AuthPersonalPresenter instance =
                new AuthPersonalPresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are written only after the constructor returns. The presenter's constructor
        // therefore cannot rely on the error handler, application, image loader or app manager
        // being set.
        AuthPersonalPresenterMembersInjector.setErrorHandler(instance, mRxErrorHandlerProvider.get());
        AuthPersonalPresenterMembersInjector.setApplication(instance, mApplicationProvider.get());
        AuthPersonalPresenterMembersInjector.setImageLoader(instance, mImageLoaderProvider.get());
        AuthPersonalPresenterMembersInjector.setAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static AuthPersonalPresenterFactory create(
            Provider<CommitContract.Model> modelProvider,
            Provider<CommitContract.View2> rootViewProvider,
            Provider<RxErrorHandler> mRxErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new AuthPersonalPresenterFactory(
                modelProvider,
                rootViewProvider,
                mRxErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Skips field injection entirely. This method never writes the returned presenter's
     * errorHandler, application, imageLoader or appManager, so a caller must inject them
     * separately.
     */
    public static AuthPersonalPresenter newInstance(
            CommitContract.Model model, CommitContract.View2 rootView) {
        return new AuthPersonalPresenter(model, rootView);
    }
}
