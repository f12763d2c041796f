/*
 * Fills the four non-constructor fields of an existing BankSendMsgPresenter. injectMembers reads
 * each Provider once and hands the value to a static setter; BankSendMsgPresenterFactory.get()
 * reuses the same setters. The setters write the presenter's fields directly, so those fields must
 * stay reachable from this package.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankSendMsgPresenterMembersInjector implements MembersInjector<BankSendMsgPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * The order here is error handler, application, image loader, app manager. It differs from the
     * factory's constructor, which puts model and view first.
     */
    public BankSendMsgPresenterMembersInjector(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        this.errorHandlerProvider = provider;
        this.applicationProvider = provider2;
        this.imageLoaderProvider = provider3;
        this.appManagerProvider = provider4;
    }

    public static MembersInjector<BankSendMsgPresenter> create(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        return new BankSendMsgPresenterMembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(BankSendMsgPresenter bankSendMsgPresenter) {
        // Each call to injectMembers reads all four Providers again, so injecting twice may
        // replace earlier values.
        injectErrorHandler(bankSendMsgPresenter, this.errorHandlerProvider.get());
        injectApplication(bankSendMsgPresenter, this.applicationProvider.get());
        injectImageLoader(bankSendMsgPresenter, this.imageLoaderProvider.get());
        injectAppManager(bankSendMsgPresenter, this.appManagerProvider.get());
    }

    /**
     * This setter writes a field named rxErrorHandler, while the other presenters' injectors write
     * errorHandler. Renaming the field in BankSendMsgPresenter means changing this line and the
     * factory that calls it.
     */
    public static void injectErrorHandler(BankSendMsgPresenter bankSendMsgPresenter, RxErrorHandler rxErrorHandler) {
        bankSendMsgPresenter.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(BankSendMsgPresenter bankSendMsgPresenter, Application application) {
        bankSendMsgPresenter.application = application;
    }

    public static void injectImageLoader(BankSendMsgPresenter bankSendMsgPresenter, ImageLoader imageLoader) {
        bankSendMsgPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(BankSendMsgPresenter bankSendMsgPresenter, AppManager appManager) {
        bankSendMsgPresenter.appManager = appManager;
    }
}
