/*
 * Builds SetWithdrawalPwdPresenter instances from six providers. get() calls the constructor with
 * the PasswordContract Model and View2, then sets the error handler, application, image loader and
 * app manager through SetWithdrawalPwdPresenter_MembersInjector's static setters. create() stores
 * the providers in a new factory. newSetWithdrawalPwdPresenter() runs only the constructor.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PasswordContract.Model;
import com.evtezo.djm.mvp.contract.PasswordContract.View2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No dependency is produced when the factory is built; each provider is asked only inside get().
 */
public final class SetWithdrawalPwdPresenter_Factory implements Factory<SetWithdrawalPwdPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Model> modelProvider;
    /**
     * The model and view providers feed the constructor; the other four feed field injection after
     * it.
     */
    private final Provider<View2> viewProvider;

    public SetWithdrawalPwdPresenter_Factory(Provider<Model> modelProvider, Provider<View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call yields a separate presenter and queries every provider again. The four injected
     * fields are written only once the constructor has returned, so the constructor sees them
     * unset.
     */
    public SetWithdrawalPwdPresenter get() {
        SetWithdrawalPwdPresenter instance = new SetWithdrawalPwdPresenter(this.modelProvider.get(), this.viewProvider.get());
        SetWithdrawalPwdPresenter_MembersInjector.injectErrorHandler(instance, this.rxErrorHandlerProvider.get());
        SetWithdrawalPwdPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        SetWithdrawalPwdPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        SetWithdrawalPwdPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static SetWithdrawalPwdPresenter_Factory create(Provider<Model> modelProvider, Provider<View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SetWithdrawalPwdPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Leaves errorHandler, application, imageLoader and appManager unset by this method, so
     * callers must inject them before the presenter relies on them.
     */
    public static SetWithdrawalPwdPresenter newSetWithdrawalPwdPresenter(Model model, View2 rootView) {
        return new SetWithdrawalPwdPresenter(model, rootView);
    }
}
