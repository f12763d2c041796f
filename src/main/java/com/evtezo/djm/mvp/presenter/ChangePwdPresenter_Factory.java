/*
 * Builds ChangePwdPresenter instances for dependency injection from six stored providers. get()
 * creates the presenter through its two-argument constructor, using the model and view providers.
 * It then sets the remaining four dependencies through ChangePwdPresenter_MembersInjector. A
 * presenter from get() therefore has all six values, while one from newInstance alone has only the
 * constructor two. Each get() call queries every provider again and always constructs a new
 * presenter; the dependencies are reused only if the providers themselves return the same objects.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
    private final Provider<PwdContract.Model> model;
    private final Provider<PwdContract.View2> rootView;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    /**
     * Providers are only stored here; no dependency is resolved until get() runs.
     */
    public ChangePwdPresenter_Factory(Provider<PwdContract.Model> provider, Provider<PwdContract.View2> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        this.model = provider;
        this.rootView = provider2;
        this.rxErrorHandler = provider3;
        this.application = provider4;
        this.imageLoader = provider5;
        this.appManager = provider6;
    }

    public static ChangePwdPresenter_Factory create(Provider<PwdContract.Model> provider, Provider<PwdContract.View2> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        return new ChangePwdPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Supplies only the constructor arguments; error handler, application, image loader and app
     * manager stay unset until the injector methods are called.
     */
    public static ChangePwdPresenter newInstance(PwdContract.Model model2, PwdContract.View2 view) {
        return new ChangePwdPresenter(model2, view);
    }

    @Override // javax.inject.Provider
    public ChangePwdPresenter get() {
        ChangePwdPresenter newInstance = newInstance(this.model.get(), this.rootView.get());
        // These four values are not constructor parameters, so they can only be set after the
        // presenter exists.
        ChangePwdPresenter_MembersInjector.injectErrorHandler(newInstance, this.rxErrorHandler.get());
        ChangePwdPresenter_MembersInjector.injectApplication(newInstance, this.application.get());
        ChangePwdPresenter_MembersInjector.injectImageLoader(newInstance, this.imageLoader.get());
        ChangePwdPresenter_MembersInjector.injectAppManager(newInstance, this.appManager.get());
        return newInstance;
    }
}
