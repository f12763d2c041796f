/*
 * Dagger factory that builds a UserEditPresenter. get() constructs the presenter from a
 * SaveDataContract model and a View2 taken from the providers, then sets the error handler,
 * application, image loader and app manager through UserEditPresenterMembersInjector. The injector
 * calls must follow construction because they write fields of the returned instance. Each get()
 * asks every provider again, so sharing depends on the providers' scopes.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.SaveDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserEditPresenterFactory implements Factory<UserEditPresenter> {
    private final Provider<SaveDataContract.Model> modelProvider;
    private final Provider<SaveDataContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers without resolving any of them.
     */
    public UserEditPresenterFactory(Provider<SaveDataContract.Model> modelProvider, Provider<SaveDataContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static creator with the same effect as the constructor.
     */
    public static UserEditPresenterFactory create(Provider<SaveDataContract.Model> modelProvider, Provider<SaveDataContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new UserEditPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public UserEditPresenter get() {
        // The model and view are resolved first as constructor arguments; the other four
        // dependencies are field-injected in the order below.
        UserEditPresenter result = newUserEditPresenter(modelProvider.get(), viewProvider.get());
        UserEditPresenterMembersInjector.injectErrorHandler(result, rxErrorHandlerProvider.get());
        UserEditPresenterMembersInjector.injectApplication(result, applicationProvider.get());
        UserEditPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        UserEditPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }

    /**
     * Runs only the constructor and not the injector methods; callers needing the other
     * dependencies must inject them, as get() does.
     */
    public static UserEditPresenter newUserEditPresenter(SaveDataContract.Model model, SaveDataContract.View2 rootView) {
        return new UserEditPresenter(model, rootView);
    }
}
