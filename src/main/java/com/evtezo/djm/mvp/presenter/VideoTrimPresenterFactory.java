/*
 * Supplies VideoTrimPresenter objects to the dependency graph. get() builds the presenter from the
 * UnusedModel and UnusedView providers, sets the four helper fields with
 * VideoTrimPresenterMembersInjector's static setters, and returns the finished object. The factory
 * keeps six providers and queries all of them on every get(), so each call yields a separate
 * presenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.UnusedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoTrimPresenterFactory implements Factory<VideoTrimPresenter> {
    private final Provider<UnusedContract.UnusedModel> modelProvider;
    private final Provider<UnusedContract.UnusedView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public VideoTrimPresenterFactory(Provider<UnusedContract.UnusedModel> modelProvider, Provider<UnusedContract.UnusedView> rootViewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                     Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static VideoTrimPresenterFactory create(Provider<UnusedContract.UnusedModel> modelProvider, Provider<UnusedContract.UnusedView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VideoTrimPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public VideoTrimPresenter get() {
        // The constructor runs before any helper field is set, so code inside it cannot rely on
        // those fields.
        VideoTrimPresenter instance = new VideoTrimPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter is a single field write, so the order here only decides which provider is
        // asked first.
        VideoTrimPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        VideoTrimPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        VideoTrimPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        VideoTrimPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Only the constructor runs here. A caller that needs the error handler or the other helpers
     * must apply the injector's setters itself.
     */
    public static VideoTrimPresenter newInstance(UnusedContract.UnusedModel model, UnusedContract.UnusedView rootView) {
        return new VideoTrimPresenter(model, rootView);
    }
}
