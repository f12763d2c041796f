/*
 * Builds ReplyPresenter instances for the dependency graph. get() calls the constructor with the
 * model and the view, then sets the four helper fields through ReplyPresenterMembersInjector's
 * static setters. The six providers are kept from construction and queried again on every get(),
 * so each call yields a separate presenter built from fresh lookups.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ReplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplyPresenterFactory implements Factory<ReplyPresenter> {
    private final Provider<ReplyContract.Model> modelProvider;
    private final Provider<ReplyContract.View2> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ReplyPresenterFactory(Provider<ReplyContract.Model> modelProvider, Provider<ReplyContract.View2> rootViewProvider,
                                 Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                 Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ReplyPresenterFactory create(Provider<ReplyContract.Model> modelProvider, Provider<ReplyContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ReplyPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ReplyPresenter get() {
        // The helper fields are set only after the constructor returns, so the presenter's
        // constructor cannot rely on the error handler, application, image loader or app manager.
        ReplyPresenter instance = new ReplyPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter writes one field, so the order of these four calls only decides which
        // provider is asked first; the order matches injectMembers in the injector.
        ReplyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ReplyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ReplyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ReplyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Runs only the constructor, so the four helper fields stay unset unless the caller applies
     * the injector's setters afterwards.
     */
    public static ReplyPresenter newInstance(ReplyContract.Model model, ReplyContract.View2 rootView) {
        return new ReplyPresenter(model, rootView);
    }
}
