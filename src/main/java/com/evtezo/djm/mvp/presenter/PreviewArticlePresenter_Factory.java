/*
 * Builds PreviewArticlePresenter instances from six providers. get() calls the constructor with
 * the ArticlePreviewContract Model and View2, then sets the error handler, application, image
 * loader and app manager through PreviewArticlePresenter_MembersInjector's static setters.
 * create() wraps the providers in a new factory. newPreviewArticlePresenter() runs only the
 * constructor.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ArticlePreviewContract.Model;
import com.evtezo.djm.mvp.contract.ArticlePreviewContract.View2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Storing providers does not create any dependency; values are requested only when get() runs.
 */
public final class PreviewArticlePresenter_Factory implements Factory<PreviewArticlePresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Model> modelProvider;
    /**
     * The model and view providers feed the constructor; the other four feed field injection after
     * it.
     */
    private final Provider<View2> viewProvider;

    public PreviewArticlePresenter_Factory(Provider<Model> modelProvider, Provider<View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Every call builds a new presenter and reads all six providers again. The injected fields are
     * set only after the constructor returns, so the constructor must not depend on them.
     */
    public PreviewArticlePresenter get() {
        PreviewArticlePresenter instance = new PreviewArticlePresenter(this.modelProvider.get(), this.viewProvider.get());
        PreviewArticlePresenter_MembersInjector.injectErrorHandler(instance, this.rxErrorHandlerProvider.get());
        PreviewArticlePresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        PreviewArticlePresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        PreviewArticlePresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static PreviewArticlePresenter_Factory create(Provider<Model> modelProvider, Provider<View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PreviewArticlePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Sets none of mErrorHandler, mApplication, mImageLoader or mAppManager; a presenter made here
     * needs them injected separately, for example with the members injector.
     */
    public static PreviewArticlePresenter newPreviewArticlePresenter(Model model, View2 rootView) {
        return new PreviewArticlePresenter(model, rootView);
    }
}
