/*
 * Fills the four non-constructor fields of an already built SetWithdrawalPwdPresenter.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. The factory calls those static setters directly after construction, so both paths write
 * errorHandler, application, imageLoader and appManager the same way. Direct assignment needs
 * those fields to be visible from this package.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetWithdrawalPwdPresenter_MembersInjector implements MembersInjector<SetWithdrawalPwdPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SetWithdrawalPwdPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<SetWithdrawalPwdPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SetWithdrawalPwdPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Reads each provider once per call, in the order error handler, application, image loader,
     * app manager. Repeating the call overwrites all four fields.
     */
    public void injectMembers(SetWithdrawalPwdPresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Plain assignment with no check; a null argument leaves errorHandler null.
     */
    public static void injectErrorHandler(SetWithdrawalPwdPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SetWithdrawalPwdPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SetWithdrawalPwdPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SetWithdrawalPwdPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
