/*
 * Fills the four injected fields of WithdrawalPresenter: error handler, application, image loader
 * and app manager. injectMembers takes one value from each provider and passes it to a static
 * setter that assigns the field directly. The setters are public and static, so they can be used
 * without an injector instance once a presenter exists.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalPresenter_MembersInjector implements MembersInjector<WithdrawalPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Only the providers are kept; no values are obtained until injectMembers is called.
     */
    public WithdrawalPresenter_MembersInjector(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        this.rxErrorHandler = provider;
        this.application = provider2;
        this.imageLoader = provider3;
        this.appManager = provider4;
    }

    public static MembersInjector<WithdrawalPresenter> create(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        return new WithdrawalPresenter_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WithdrawalPresenter withdrawalPresenter) {
        // Every injectMembers call asks each provider again, so a second call may set different
        // instances if the providers are unscoped.
        injectRxErrorHandler(withdrawalPresenter, this.rxErrorHandler.get());
        injectApplication(withdrawalPresenter, this.application.get());
        injectImageLoader(withdrawalPresenter, this.imageLoader.get());
        injectAppManager(withdrawalPresenter, this.appManager.get());
    }

    public static void injectRxErrorHandler(WithdrawalPresenter withdrawalPresenter, RxErrorHandler rxErrorHandler2) {
        // Assigns to the presenter's errorHandler field, which the presenter reads under that
        // name.
        withdrawalPresenter.errorHandler = rxErrorHandler2;
    }

    public static void injectApplication(WithdrawalPresenter withdrawalPresenter, Application application2) {
        withdrawalPresenter.application = application2;
    }

    public static void injectImageLoader(WithdrawalPresenter withdrawalPresenter, ImageLoader imageLoader2) {
        withdrawalPresenter.imageLoader = imageLoader2;
    }

    public static void injectAppManager(WithdrawalPresenter withdrawalPresenter, AppManager appManager2) {
        withdrawalPresenter.appManager = appManager2;
    }
}
