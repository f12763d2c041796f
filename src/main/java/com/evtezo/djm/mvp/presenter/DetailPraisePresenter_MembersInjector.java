package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four base-presenter fields of a DetailPraisePresenter that already exists; constructor
 * arguments are not its concern.
 */
public final class DetailPraisePresenter_MembersInjector implements MembersInjector<DetailPraisePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are not checked for null. A null one surfaces as a NullPointerException at the
     * first injectMembers.
     */
    public DetailPraisePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call returns a new injector over the same providers; nothing is cached here.
     */
    public static MembersInjector<DetailPraisePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DetailPraisePresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(DetailPraisePresenter instance) {
        // Every provider is asked once per call, so a non-scoped provider hands each presenter its
        // own instances.
        injectErrorHandler(instance, errorHandlerProvider.get());
        // Injection runs in a fixed order. If a get() throws, the fields after it keep their
        // earlier values.
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain field writes: a null argument is stored as is and any earlier value is overwritten.
     */
    public static void injectErrorHandler(DetailPraisePresenter instance, RxErrorHandler errorHandler) {
        // The target field here is rxErrorHandler, while the provider and setter names use
        // errorHandler. Both names must be kept in step with DetailPraisePresenter.
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(DetailPraisePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DetailPraisePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(DetailPraisePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
