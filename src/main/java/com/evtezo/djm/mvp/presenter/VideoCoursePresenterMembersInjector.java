/*
 * Assigns the four field-injected dependencies of an existing VideoCoursePresenter. injectMembers
 * reads each Provider once per call and routes the value through a static setter;
 * VideoCoursePresenterFactory reuses the same setters after construction. The setters write the
 * presenter's fields directly.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCoursePresenterMembersInjector implements MembersInjector<VideoCoursePresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Order is error handler, application, image loader, app manager. It matches create() but not
     * the factory, whose first two parameters are model and view.
     */
    public VideoCoursePresenterMembersInjector(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        this.errorHandlerProvider = provider;
        this.applicationProvider = provider2;
        this.imageLoaderProvider = provider3;
        this.appManagerProvider = provider4;
    }

    public static MembersInjector<VideoCoursePresenter> create(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        return new VideoCoursePresenterMembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(VideoCoursePresenter videoCoursePresenter) {
        // Each call to injectMembers reads all four Providers again, so injecting the same
        // presenter twice may replace earlier values.
        injectErrorHandler(videoCoursePresenter, this.errorHandlerProvider.get());
        injectApplication(videoCoursePresenter, this.applicationProvider.get());
        injectImageLoader(videoCoursePresenter, this.imageLoaderProvider.get());
        injectAppManager(videoCoursePresenter, this.appManagerProvider.get());
    }

    /**
     * Writes the errorHandler field directly, so renaming that field in VideoCoursePresenter
     * requires changing this setter too.
     */
    public static void injectErrorHandler(VideoCoursePresenter videoCoursePresenter, RxErrorHandler rxErrorHandler) {
        videoCoursePresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(VideoCoursePresenter videoCoursePresenter, Application application) {
        videoCoursePresenter.application = application;
    }

    public static void injectImageLoader(VideoCoursePresenter videoCoursePresenter, ImageLoader imageLoader) {
        videoCoursePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(VideoCoursePresenter videoCoursePresenter, AppManager appManager) {
        videoCoursePresenter.appManager = appManager;
    }
}
