/*
 * Creates ForwardingActivityPresenter objects for Dagger. get() builds the presenter from the
 * ForwardingContract model and View2 obtained from their Providers. It then fills the error
 * handler, application, image loader and app manager through the static setters of
 * ForwardingActivityPresenterMembersInjector. The six Providers are read on every get() call, so
 * no presenter or dependency is cached here.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.evtezo.djm.mvp.contract.ForwardingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForwardingActivityPresenterFactory implements Factory<ForwardingActivityPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ForwardingContract.Model> modelProvider;
    private final Provider<ForwardingContract.View2> rootViewProvider;

    /**
     * Arguments are taken in the order model, view, error handler, application, image loader, app
     * manager. create() forwards them unchanged, so every caller must follow this order.
     */
    public ForwardingActivityPresenterFactory(Provider<ForwardingContract.Model> provider, Provider<ForwardingContract.View2> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        this.modelProvider = provider;
        this.rootViewProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.applicationProvider = provider4;
        this.imageLoaderProvider = provider5;
        this.appManagerProvider = provider6;
    }

    @Override
    public ForwardingActivityPresenter get() {
        // The presenter exists before any of the four fields is set. Code in its constructor sees
        // those fields unset, and only code that runs after get() returns can rely on them.
        ForwardingActivityPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        ForwardingActivityPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        ForwardingActivityPresenterMembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        ForwardingActivityPresenterMembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        ForwardingActivityPresenterMembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    public static ForwardingActivityPresenterFactory create(Provider<ForwardingContract.Model> provider, Provider<ForwardingContract.View2> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        return new ForwardingActivityPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the presenter with only its model and view. The four injected fields stay unset
     * unless the caller applies the members injector afterwards.
     */
    public static ForwardingActivityPresenter newInstance(ForwardingContract.Model model, ForwardingContract.View2 view2) {
        return new ForwardingActivityPresenter(model, view2);
    }
}
