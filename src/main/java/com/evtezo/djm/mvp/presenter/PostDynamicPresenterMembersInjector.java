/*
 * Dagger members injector that writes four framework dependencies into an existing
 * PostDynamicActivityPresenter: the error handler, the Application, the image loader and the app
 * manager. injectMembers takes one value from each provider and passes it to the matching static
 * setter. Each setter assigns one presenter field directly. The setters are static, so code that
 * has already built a presenter can call them without an injector instance.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostDynamicPresenterMembersInjector implements MembersInjector<PostDynamicActivityPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; their values are fetched again on every injectMembers call.
     */
    public PostDynamicPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<PostDynamicActivityPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PostDynamicPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call asks every provider anew, so how long the values are shared depends on the
     * providers' scopes.
     */
    @Override public void injectMembers(PostDynamicActivityPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The setters write the presenter's fields directly, so those fields must stay visible from
     * this package for the class to compile.
     */
    public static void injectErrorHandler(PostDynamicActivityPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(PostDynamicActivityPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(PostDynamicActivityPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(PostDynamicActivityPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
