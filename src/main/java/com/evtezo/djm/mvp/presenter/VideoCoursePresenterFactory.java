/*
 * Supplies VideoCoursePresenter objects for Dagger from six Providers. get() first builds the
 * presenter from a VideoCourseDetailModel and a VideoCourseDetailView. It then injects the error
 * handler, application, image loader and app manager through the static setters of
 * VideoCoursePresenterMembersInjector. The Providers are read anew on each get(), so every call
 * returns a separate presenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.evtezo.djm.mvp.contract.VideoCourseDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCoursePresenterFactory implements Factory<VideoCoursePresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<VideoCourseDetailContract.VideoCourseDetailModel> modelProvider;
    private final Provider<VideoCourseDetailContract.VideoCourseDetailView> rootViewProvider;

    /**
     * Expects detail model, detail view, error handler, application, image loader, app manager in
     * that order. create() forwards the same order, so both must change together if a dependency
     * is added or removed.
     */
    public VideoCoursePresenterFactory(Provider<VideoCourseDetailContract.VideoCourseDetailModel> provider, Provider<VideoCourseDetailContract.VideoCourseDetailView> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        this.modelProvider = provider;
        this.rootViewProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.applicationProvider = provider4;
        this.imageLoaderProvider = provider5;
        this.appManagerProvider = provider6;
    }

    @Override
    public VideoCoursePresenter get() {
        // The presenter is complete only after the four setter calls below. Code in its
        // constructor runs before errorHandler, application, imageLoader and appManager are
        // assigned and must not depend on them.
        VideoCoursePresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        VideoCoursePresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        VideoCoursePresenterMembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        VideoCoursePresenterMembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        VideoCoursePresenterMembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    public static VideoCoursePresenterFactory create(Provider<VideoCourseDetailContract.VideoCourseDetailModel> provider, Provider<VideoCourseDetailContract.VideoCourseDetailView> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        return new VideoCoursePresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Creates the presenter from model and view alone. Its four injected fields stay unset until a
     * caller runs the members injector or the factory's setter calls.
     */
    public static VideoCoursePresenter newInstance(VideoCourseDetailContract.VideoCourseDetailModel videoCourseDetailModel, VideoCourseDetailContract.VideoCourseDetailView videoCourseDetailView) {
        return new VideoCoursePresenter(videoCourseDetailModel, videoCourseDetailView);
    }
}
