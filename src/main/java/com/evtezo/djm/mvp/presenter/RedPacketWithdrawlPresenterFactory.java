/*
 * Produces RedPacketWithdrawlPresenter objects for Dagger. get() constructs the presenter from the
 * WithdrawContract2 model and View2. It then sets its error handler, application, image loader and
 * app manager through the static setters of RedPacketWithdrawlPresenterMembersInjector. Each of
 * the six Providers is read on every call, so nothing is cached between presenters.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.evtezo.djm.mvp.contract.WithdrawContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedPacketWithdrawlPresenterFactory implements Factory<RedPacketWithdrawlPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<WithdrawContract2.Model> modelProvider;
    private final Provider<WithdrawContract2.View2> rootViewProvider;

    /**
     * Takes model and view first, then error handler, application, image loader and app manager.
     * create() passes them in the same order, and swapping two Providers would feed the wrong
     * dependency into a field.
     */
    public RedPacketWithdrawlPresenterFactory(Provider<WithdrawContract2.Model> provider, Provider<WithdrawContract2.View2> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        this.modelProvider = provider;
        this.rootViewProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.applicationProvider = provider4;
        this.imageLoaderProvider = provider5;
        this.appManagerProvider = provider6;
    }

    @Override
    public RedPacketWithdrawlPresenter get() {
        // Construction precedes the four setter calls. The presenter's constructor cannot use
        // errorHandler, application, imageLoader or appManager, because they are assigned only
        // after it returns.
        RedPacketWithdrawlPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        RedPacketWithdrawlPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        RedPacketWithdrawlPresenterMembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        RedPacketWithdrawlPresenterMembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        RedPacketWithdrawlPresenterMembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    public static RedPacketWithdrawlPresenterFactory create(Provider<WithdrawContract2.Model> provider, Provider<WithdrawContract2.View2> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        return new RedPacketWithdrawlPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the presenter with only its model and view. Without the members injector the four
     * injected fields remain unset.
     */
    public static RedPacketWithdrawlPresenter newInstance(WithdrawContract2.Model model, WithdrawContract2.View2 view2) {
        return new RedPacketWithdrawlPresenter(model, view2);
    }
}
