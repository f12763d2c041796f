/*
 * Fills the four field-injected dependencies of an existing RedPacketWithdrawlPresenter.
 * injectMembers reads one value from each Provider and passes it to a static setter, which writes
 * the matching presenter field. RedPacketWithdrawlPresenterFactory calls these same setters, so
 * changing a field name means updating both this class and the factory.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedPacketWithdrawlPresenterMembersInjector implements MembersInjector<RedPacketWithdrawlPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Provider order is error handler, application, image loader, app manager, the same order
     * create() uses. It is not the factory's order, which begins with model and view.
     */
    public RedPacketWithdrawlPresenterMembersInjector(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        this.errorHandlerProvider = provider;
        this.applicationProvider = provider2;
        this.imageLoaderProvider = provider3;
        this.appManagerProvider = provider4;
    }

    public static MembersInjector<RedPacketWithdrawlPresenter> create(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        return new RedPacketWithdrawlPresenterMembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(RedPacketWithdrawlPresenter redPacketWithdrawlPresenter) {
        // Each call to injectMembers reads all four Providers again, so a second injection may
        // replace the earlier values.
        injectErrorHandler(redPacketWithdrawlPresenter, this.errorHandlerProvider.get());
        injectApplication(redPacketWithdrawlPresenter, this.applicationProvider.get());
        injectImageLoader(redPacketWithdrawlPresenter, this.imageLoaderProvider.get());
        injectAppManager(redPacketWithdrawlPresenter, this.appManagerProvider.get());
    }

    /**
     * Assigns the presenter's errorHandler field directly, so that field must stay visible within
     * this package.
     */
    public static void injectErrorHandler(RedPacketWithdrawlPresenter redPacketWithdrawlPresenter, RxErrorHandler rxErrorHandler) {
        redPacketWithdrawlPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(RedPacketWithdrawlPresenter redPacketWithdrawlPresenter, Application application) {
        redPacketWithdrawlPresenter.application = application;
    }

    public static void injectImageLoader(RedPacketWithdrawlPresenter redPacketWithdrawlPresenter, ImageLoader imageLoader) {
        redPacketWithdrawlPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(RedPacketWithdrawlPresenter redPacketWithdrawlPresenter, AppManager appManager) {
        redPacketWithdrawlPresenter.appManager = appManager;
    }
}
