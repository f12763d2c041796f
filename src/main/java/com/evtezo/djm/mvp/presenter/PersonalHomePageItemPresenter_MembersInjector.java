/*
 * Sets the four field-injected dependencies of PersonalHomePageItemPresenter: error handler,
 * application, image loader and app manager. injectMembers fetches one value from each stored
 * provider and passes it to the matching static setter, which assigns the field directly. The
 * static setters can also be called on their own, for example right after a presenter is
 * constructed. The direct assignments compile only because the presenter's fields are visible
 * within this package.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalHomePageItemPresenter_MembersInjector implements MembersInjector<PersonalHomePageItemPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Providers are stored, not resolved; values are fetched only when injectMembers runs.
     */
    public PersonalHomePageItemPresenter_MembersInjector(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        this.rxErrorHandler = provider;
        this.application = provider2;
        this.imageLoader = provider3;
        this.appManager = provider4;
    }

    public static MembersInjector<PersonalHomePageItemPresenter> create(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        return new PersonalHomePageItemPresenter_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PersonalHomePageItemPresenter personalHomePageItemPresenter) {
        // Each call queries its provider anew, so whether instances are shared depends on the
        // providers.
        injectRxErrorHandler(personalHomePageItemPresenter, this.rxErrorHandler.get());
        injectApplication(personalHomePageItemPresenter, this.application.get());
        injectImageLoader(personalHomePageItemPresenter, this.imageLoader.get());
        injectAppManager(personalHomePageItemPresenter, this.appManager.get());
    }

    public static void injectRxErrorHandler(PersonalHomePageItemPresenter personalHomePageItemPresenter, RxErrorHandler rxErrorHandler2) {
        // The setter writes the presenter's errorHandler field; the name rxErrorHandler exists
        // only on the injector side.
        personalHomePageItemPresenter.errorHandler = rxErrorHandler2;
    }

    public static void injectApplication(PersonalHomePageItemPresenter personalHomePageItemPresenter, Application application2) {
        personalHomePageItemPresenter.application = application2;
    }

    public static void injectImageLoader(PersonalHomePageItemPresenter personalHomePageItemPresenter, ImageLoader imageLoader2) {
        personalHomePageItemPresenter.imageLoader = imageLoader2;
    }

    public static void injectAppManager(PersonalHomePageItemPresenter personalHomePageItemPresenter, AppManager appManager2) {
        personalHomePageItemPresenter.appManager = appManager2;
    }
}
