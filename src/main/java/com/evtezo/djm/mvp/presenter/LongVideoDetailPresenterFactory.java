/*
 * Creates LongVideoDetailPresenter instances for Dagger. get() resolves the model and view
 * providers and passes them to the constructor. It then fills the four shared fields through the
 * static methods of LongVideoDetailPresenterMembersInjector. Each call to get() asks all six
 * providers again and returns a new presenter, so any reuse of values depends on the providers
 * themselves. create and the constructor only store providers, and nothing is resolved before
 * get().
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.VideoInteractionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per constructor argument and one per injected field; the order of the fields
 * matches the constructor's parameter order.
 */
public final class LongVideoDetailPresenterFactory implements Factory<LongVideoDetailPresenter> {
    private final Provider<VideoInteractionContract.VideoInteractionModel> modelProvider;

    private final Provider<VideoInteractionContract.VideoInteractionView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public LongVideoDetailPresenterFactory(Provider<VideoInteractionContract.VideoInteractionModel> modelProvider,
                                           Provider<VideoInteractionContract.VideoInteractionView> viewProvider,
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

    public static LongVideoDetailPresenterFactory create(Provider<VideoInteractionContract.VideoInteractionModel> modelProvider,
                                                         Provider<VideoInteractionContract.VideoInteractionView> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new LongVideoDetailPresenterFactory(modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Performs constructor injection only. The presenter it returns has no error handler,
     * Application, image loader or AppManager set until the injector methods run on it.
     */
    public static LongVideoDetailPresenter provideInstance(
            VideoInteractionContract.VideoInteractionModel model, VideoInteractionContract.VideoInteractionView view) {
        return new LongVideoDetailPresenter(model, view);
    }

    @Override
    public LongVideoDetailPresenter get() {
        // The instance has to exist before its fields can be injected, so construction comes
        // first. The model provider is resolved before the view provider.
        LongVideoDetailPresenter instance = provideInstance(modelProvider.get(), viewProvider.get());
        // Uses the same field order as the member injector: error handler, application, image
        // loader, app manager. Each provider is called exactly once per get().
        LongVideoDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LongVideoDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LongVideoDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LongVideoDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
