/*
 * Builds PostDynamicActivityPresenter instances for Dagger. get() constructs the presenter from
 * the PublishContract model and view providers. It then sets the error handler, application, image
 * loader and app manager through the static setters of PostDynamicPresenterMembersInjector.
 * create() returns a factory holding the six providers. newPostDynamicActivityPresenter performs
 * only the construction, with no fields set.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PublishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostDynamicActivityPresenter_Factory implements Factory<PostDynamicActivityPresenter> {
    /**
     * Each provider is resolved again on every get() call, so whether instances are reused depends
     * on how each provider is scoped.
     */
    private final Provider<PublishContract.Model> modelProvider;

    private final Provider<PublishContract.View2> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PostDynamicActivityPresenter_Factory(
            Provider<PublishContract.Model> modelProvider,
            Provider<PublishContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PostDynamicActivityPresenter get() {
        // Construction has to come first, because the injector setters below write into this
        // instance.
        PostDynamicActivityPresenter instance =
                newPostDynamicActivityPresenter(modelProvider.get(), rootViewProvider.get());
        // The setters come from PostDynamicPresenterMembersInjector, and they run in a fixed
        // order: error handler, application, image loader, then app manager.
        PostDynamicPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PostDynamicPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PostDynamicPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PostDynamicPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static PostDynamicActivityPresenter_Factory create(
            Provider<PublishContract.Model> modelProvider,
            Provider<PublishContract.View2> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only stores the providers; nothing is resolved until get() runs.
        return new PostDynamicActivityPresenter_Factory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Returns a presenter holding just the model and view. Code that calls this directly has to
     * set the four injected fields itself, or they stay null.
     */
    public static PostDynamicActivityPresenter newPostDynamicActivityPresenter(
            PublishContract.Model model, PublishContract.View2 rootView) {
        return new PostDynamicActivityPresenter(model, rootView);
    }
}
