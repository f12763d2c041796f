/*
 * Dagger factory that builds a DetailPraisePresenter. get() first constructs the presenter from a
 * model and a View2 taken from the providers, then sets four more dependencies on it through
 * DetailPraisePresenter_MembersInjector. Construction has to come first because the injector
 * writes into the instance the constructor returns. Every call to get() asks each provider again,
 * so whether the parts are shared or new is decided by the providers' scopes.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PraiseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailPraisePresenterFactory implements Factory<DetailPraisePresenter> {
    private final Provider<PraiseContract.Model> modelProvider;
    private final Provider<PraiseContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the six providers; none of them is called until get() runs.
     */
    public DetailPraisePresenterFactory(Provider<PraiseContract.Model> modelProvider, Provider<PraiseContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creator with the same effect as the constructor.
     */
    public static DetailPraisePresenterFactory create(Provider<PraiseContract.Model> modelProvider, Provider<PraiseContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DetailPraisePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public DetailPraisePresenter get() {
        // The model and view are constructor arguments, so they are resolved first; the error
        // handler, application, image loader and app manager are set as fields afterwards, in this
        // order.
        DetailPraisePresenter result = newDetailPraisePresenter(modelProvider.get(), viewProvider.get());
        DetailPraisePresenter_MembersInjector.injectErrorHandler(result, rxErrorHandlerProvider.get());
        DetailPraisePresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        DetailPraisePresenter_MembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        DetailPraisePresenter_MembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }

    /**
     * Calls only the two-argument constructor and does not run the injector methods, so callers
     * that need the other four dependencies must inject them, as get() does.
     */
    public static DetailPraisePresenter newDetailPraisePresenter(PraiseContract.Model model, PraiseContract.View2 rootView) {
        return new DetailPraisePresenter(model, rootView);
    }
}
