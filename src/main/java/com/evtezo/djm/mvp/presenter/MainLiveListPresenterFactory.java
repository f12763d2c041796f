/*
 * Supplies MainLiveListPresenter objects for Dagger. get() builds the presenter from a
 * HomeTagModel and a HomeTagView. It then sets four more fields through the static setters of
 * MainLiveListPresenterMembersInjector. The six Providers are read on every call, so two get()
 * calls give two distinct presenters.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.evtezo.djm.mvp.contract.HomeTagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainLiveListPresenterFactory implements Factory<MainLiveListPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<HomeTagContract.HomeTagModel> modelProvider;
    private final Provider<HomeTagContract.HomeTagView> rootViewProvider;

    /**
     * Order is home tag model, home tag view, error handler, application, image loader, app
     * manager. create() relies on it, so changing the order means changing both places together.
     */
    public MainLiveListPresenterFactory(Provider<HomeTagContract.HomeTagModel> provider, Provider<HomeTagContract.HomeTagView> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        this.modelProvider = provider;
        this.rootViewProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.applicationProvider = provider4;
        this.imageLoaderProvider = provider5;
        this.appManagerProvider = provider6;
    }

    @Override
    public MainLiveListPresenter get() {
        MainLiveListPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        // This factory calls injectRxErrorHandler, not the injectErrorHandler used by the other
        // factories. Its name must stay in step with MainLiveListPresenterMembersInjector.
        MainLiveListPresenterMembersInjector.injectRxErrorHandler(newInstance, this.errorHandlerProvider.get());
        MainLiveListPresenterMembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        MainLiveListPresenterMembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        MainLiveListPresenterMembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    public static MainLiveListPresenterFactory create(Provider<HomeTagContract.HomeTagModel> provider, Provider<HomeTagContract.HomeTagView> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        return new MainLiveListPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Returns a presenter with only its model and view set. The error handler, application, image
     * loader and app manager still need injecting before use.
     */
    public static MainLiveListPresenter newInstance(HomeTagContract.HomeTagModel homeTagModel, HomeTagContract.HomeTagView homeTagView) {
        return new MainLiveListPresenter(homeTagModel, homeTagView);
    }
}
