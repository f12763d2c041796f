/*
 * Builds VideoDraPresenter objects for Dagger. get runs the constructor with a ReservedModel and
 * ReservedView from the first two providers. It then writes the error handler, application, image
 * loader and app manager through VideoDraPresenterMembersInjector's static methods. create only
 * wraps the six providers, and newInstance runs the bare constructor without any field injection.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ReservedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoDraPresenterFactory implements Factory<VideoDraPresenter> {
    private final Provider<ReservedContract.ReservedModel> modelProvider;

    private final Provider<ReservedContract.ReservedView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them; values are fetched on each get.
     */
    public VideoDraPresenterFactory(Provider<ReservedContract.ReservedModel> modelProvider, Provider<ReservedContract.ReservedView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public VideoDraPresenter get() {
        // Construction comes first because the injected fields can only be set on an existing
        // object, so the constructor cannot rely on them.
        VideoDraPresenter videoDraPresenter = new VideoDraPresenter(modelProvider.get(), viewProvider.get());
        // The static inject methods are called directly, so no VideoDraPresenterMembersInjector
        // instance is created here.
        VideoDraPresenterMembersInjector.injectRxErrorHandler(videoDraPresenter, rxErrorHandlerProvider.get());
        VideoDraPresenterMembersInjector.injectApplication(videoDraPresenter, applicationProvider.get());
        VideoDraPresenterMembersInjector.injectImageLoader(videoDraPresenter, imageLoaderProvider.get());
        VideoDraPresenterMembersInjector.injectAppManager(videoDraPresenter, appManagerProvider.get());
        return videoDraPresenter;
    }

    public static VideoDraPresenterFactory create(Provider<ReservedContract.ReservedModel> modelProvider, Provider<ReservedContract.ReservedView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VideoDraPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter whose four injected fields are still unset.
     */
    public static VideoDraPresenter newInstance(ReservedContract.ReservedModel model, ReservedContract.ReservedView rootView) {
        return new VideoDraPresenter(model, rootView);
    }
}
