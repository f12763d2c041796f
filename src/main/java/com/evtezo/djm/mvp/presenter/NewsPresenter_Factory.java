package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.evtezo.djm.mvp.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a NewsPresenter from the second search model and the search view,
 * then fills its injected fields.
 */
public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
    /**
     * Fields are declared alphabetically. The constructor takes them in the order model, view,
     * handler, application, loader, manager, and assigns them by that order.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SearchContract.SearchModel2> modelProvider;
    private final Provider<SearchContract.SearchView> rootViewProvider;

    /**
     * Argument order is model, view, error handler, application, image loader, app manager; create
     * relies on it.
     */
    public NewsPresenter_Factory(Provider<SearchContract.SearchModel2> provider, Provider<SearchContract.SearchView> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        this.modelProvider = provider;
        this.rootViewProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.applicationProvider = provider4;
        this.imageLoaderProvider = provider5;
        this.appManagerProvider = provider6;
    }

    @Override
    public NewsPresenter get() {
        // Constructor arguments come first, then the four fields are assigned.
        NewsPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        // The error handler setter is injectRxErrorHandler, matching NewsPresenter's members
        // injector.
        NewsPresenterMembersInjector.injectRxErrorHandler(newInstance, this.errorHandlerProvider.get());
        // The fields are set in a fixed order. If one get() throws, the ones after it stay unset
        // and no presenter is returned.
        NewsPresenterMembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        NewsPresenterMembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        NewsPresenterMembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        // Each call yields a new presenter instance.
        return newInstance;
    }

    /**
     * Every parameter has a distinct type, so passing providers in the wrong order fails to
     * compile instead of wiring the wrong value.
     */
    public static NewsPresenter_Factory create(Provider<SearchContract.SearchModel2> provider, Provider<SearchContract.SearchView> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        return new NewsPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Plain construction without field injection.
     */
    public static NewsPresenter newInstance(SearchContract.SearchModel2 searchModel2, SearchContract.SearchView searchView) {
        return new NewsPresenter(searchModel2, searchView);
    }
}
