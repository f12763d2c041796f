/*
 * Builds LiveInfoPresenter instances for Dagger. get() constructs the presenter from the
 * LiveUserModel and LiveUserView providers. It then sets its error handler, application, image
 * loader and app manager through the static setters of LiveInfoPresenter_MembersInjector. create()
 * returns a new factory. newLiveInfoPresenter performs only the construction step.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.LiveUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveInfoPresenter_Factory implements Factory<LiveInfoPresenter> {
    /**
     * Each provider is resolved on every get() call, so how often instances are shared follows the
     * provider's own scoping.
     */
    private final Provider<LiveUserContract.LiveUserModel> modelProvider;

    private final Provider<LiveUserContract.LiveUserView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public LiveInfoPresenter_Factory(
            Provider<LiveUserContract.LiveUserModel> modelProvider,
            Provider<LiveUserContract.LiveUserView> viewProvider,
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

    @Override
    public LiveInfoPresenter get() {
        // The presenter is constructed before any field is set, because the setters below write
        // into this instance.
        LiveInfoPresenter instance = newLiveInfoPresenter(modelProvider.get(), viewProvider.get());
        // The fields stay null until their setter runs, so code in the constructor cannot use
        // them.
        LiveInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LiveInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        LiveInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LiveInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static LiveInfoPresenter_Factory create(
            Provider<LiveUserContract.LiveUserModel> modelProvider,
            Provider<LiveUserContract.LiveUserView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only stores the providers; no value is fetched until get() is called.
        return new LiveInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter with only the model and view set. The four injected fields are still
     * null until the caller fills them.
     */
    public static LiveInfoPresenter newLiveInfoPresenter(LiveUserContract.LiveUserModel model, LiveUserContract.LiveUserView rootView) {
        return new LiveInfoPresenter(model, rootView);
    }
}
