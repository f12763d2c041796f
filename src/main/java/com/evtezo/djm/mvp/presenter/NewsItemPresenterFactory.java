/*
 * Creates NewsItemPresenter instances for Dagger. get() builds the presenter from the HomeFeed
 * model and view providers, then sets its error handler, Application, image loader and AppManager
 * through NewsItemPresenterInjector's static methods. The factory keeps only providers, so each
 * get() resolves all six again and produces a separate presenter. provideInstance exposes the bare
 * constructor step on its own.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.HomeFeedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsItemPresenterFactory implements Factory<NewsItemPresenter> {
    private final Provider<HomeFeedContract.HomeFeedModel> modelProvider;

    private final Provider<HomeFeedContract.HomeFeedView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The constructor saves the six providers and resolves none of them.
     */
    public NewsItemPresenterFactory(Provider<HomeFeedContract.HomeFeedModel> modelProvider,
                                    Provider<HomeFeedContract.HomeFeedView> viewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<ImageLoader> imageLoaderProvider,
                                    Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static NewsItemPresenterFactory create(Provider<HomeFeedContract.HomeFeedModel> modelProvider,
                                                  Provider<HomeFeedContract.HomeFeedView> viewProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider) {
        return new NewsItemPresenterFactory(modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Returns a presenter that has only its model and view set. The four injected fields stay
     * empty unless the injector methods are called afterward, as get() does.
     */
    public static NewsItemPresenter provideInstance(
            HomeFeedContract.HomeFeedModel model, HomeFeedContract.HomeFeedView view) {
        return new NewsItemPresenter(model, view);
    }

    @Override
    public NewsItemPresenter get() {
        // Constructing first is required because field injection needs an instance to write into;
        // the model is resolved before the view.
        NewsItemPresenter instance = provideInstance(modelProvider.get(), viewProvider.get());
        // Fields are set in the order error handler, application, image loader, app manager, with
        // one provider call each.
        NewsItemPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NewsItemPresenterInjector.injectApplication(instance, applicationProvider.get());
        NewsItemPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        NewsItemPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
