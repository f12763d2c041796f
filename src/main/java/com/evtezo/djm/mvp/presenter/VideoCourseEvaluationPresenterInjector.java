/*
 * Sets the four shared fields on a VideoCourseEvalutaionPresenter: error handler, Application,
 * image loader and AppManager. The injector is built around one Provider per field and only
 * resolves them inside injectMembers, so each injected presenter gets a fresh get() from every
 * provider. Each static method assigns a single field and can be used on its own to inject one
 * value.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCourseEvaluationPresenterInjector implements MembersInjector<VideoCourseEvalutaionPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Storing the providers resolves nothing; this constructor has no effect on the dependencies
     * themselves.
     */
    public VideoCourseEvaluationPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<VideoCourseEvalutaionPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VideoCourseEvaluationPresenterInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(VideoCourseEvalutaionPresenter instance) {
        // Assignments run in the order error handler, application, image loader, app manager. A
        // provider failure leaves the later fields untouched.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Direct assignment without checks, so whatever is passed, null included, becomes the field
     * value.
     */
    public static void injectErrorHandler(VideoCourseEvalutaionPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(VideoCourseEvalutaionPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(VideoCourseEvalutaionPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(VideoCourseEvalutaionPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
