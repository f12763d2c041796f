/*
 * Builds a FindPWDPresenter for the Dagger graph. It creates the presenter from a
 * PasswordContract2 model and view, then fills four fields through the static setters of
 * FindPWDPresenterMembersInjector. Each get() call resolves all six Providers again and returns a
 * new presenter. The create and newInstance helpers give the factory and the bare constructor step
 * on their own.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PasswordContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPwdPresenterFactory implements Factory<FindPWDPresenter> {

    /**
     * Providers are stored unresolved, so the model, view and the four shared objects are fetched
     * again on every get() call.
     */
    private final Provider<PasswordContract2.Model> modelProvider;
    private final Provider<PasswordContract2.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FindPwdPresenterFactory(Provider<PasswordContract2.Model> modelProvider, Provider<PasswordContract2.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FindPWDPresenter get() {
        // The presenter is constructed first, and the four fields are set only afterwards. This
        // means the FindPWDPresenter constructor cannot use the error handler, Application,
        // ImageLoader or AppManager.
        FindPWDPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        FindPWDPresenterMembersInjector.injectErrorHandler(presenter, rxErrorHandlerProvider.get());
        FindPWDPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        FindPWDPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        FindPWDPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Only wraps the Providers; nothing is resolved until get() is called.
     */
    public static FindPwdPresenterFactory create(Provider<PasswordContract2.Model> modelProvider, Provider<PasswordContract2.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FindPwdPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor step only: the returned presenter has none of the four injected fields set.
     */
    public static FindPWDPresenter newInstance(PasswordContract2.Model model, PasswordContract2.View2 view) {
        return new FindPWDPresenter(model, view);
    }
}
