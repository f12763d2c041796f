/*
 * Builds BankSendMsgPresenter objects for Dagger from six Providers. get() first constructs the
 * presenter from the UnbindContract model and view. It then sets the error handler, application,
 * image loader and app manager through the static setters of BankSendMsgPresenterMembersInjector.
 * Every Provider is read on every get() call, so each presenter gets whatever its providers hand
 * out at that moment, whether shared or fresh.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.UnbindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankSendMsgPresenterFactory implements Factory<BankSendMsgPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<UnbindContract.Model> modelProvider;
    private final Provider<UnbindContract.View2> rootViewProvider;

    /**
     * Parameter order is model, view, error handler, application, image loader, app manager.
     * create() passes them straight through, so callers must keep this order or values of the
     * wrong type land in the wrong field.
     */
    public BankSendMsgPresenterFactory(Provider<UnbindContract.Model> provider, Provider<UnbindContract.View2> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        this.modelProvider = provider;
        this.rootViewProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.applicationProvider = provider4;
        this.imageLoaderProvider = provider5;
        this.appManagerProvider = provider6;
    }

    @Override
    public BankSendMsgPresenter get() {
        // Constructor arguments come first and field injection follows on the finished object. The
        // presenter's constructor therefore cannot use the four injected fields; they are still
        // unset while it runs.
        BankSendMsgPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        BankSendMsgPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        BankSendMsgPresenterMembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        BankSendMsgPresenterMembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        BankSendMsgPresenterMembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    public static BankSendMsgPresenterFactory create(Provider<UnbindContract.Model> provider, Provider<UnbindContract.View2> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        return new BankSendMsgPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds a presenter without any field injection. A caller using this directly must set the
     * four fields itself, for example through the members injector's static setters.
     */
    public static BankSendMsgPresenter newInstance(UnbindContract.Model model, UnbindContract.View2 view2) {
        return new BankSendMsgPresenter(model, view2);
    }
}
