/*
 * Creates SetupPresenter objects. get resolves an UpdateContract model and the View2 view,
 * constructs the presenter with them, and then injects the error handler, application, image
 * loader and app manager through the static setters of SetupPresenter_MembersInjector. Each get
 * call yields a new presenter and calls each of the six providers once. create forwards to the
 * constructor, and newInstance is the constructor call on its own.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.UpdateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetupPresenter_Factory implements Factory<SetupPresenter> {
    /**
     * Supplies the UpdateContract.Model that is the presenter's first constructor argument.
     */
    private final Provider<UpdateContract.Model> modelProvider;

    /**
     * The View2 variant of the update contract's view, which becomes rootView.
     */
    private final Provider<UpdateContract.View2> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public SetupPresenter_Factory(
            Provider<UpdateContract.Model> modelProvider,
            Provider<UpdateContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SetupPresenter get() {
        // The constructor receives only the model and view, so it runs before the four injected
        // fields are set.
        SetupPresenter instance =
                newInstance(modelProvider.get(), viewProvider.get());
        // The setter for the error handler is named injectErrorHandler on this injector, and the
        // name has to match that class.
        SetupPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        SetupPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        SetupPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SetupPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned only after all four setters succeed. A provider that throws earlier means no
        // presenter is returned.
        return instance;
    }

    public static SetupPresenter_Factory create(
            Provider<UpdateContract.Model> modelProvider,
            Provider<UpdateContract.View2> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Performs no checks. A null provider surfaces only when get calls it.
        return new SetupPresenter_Factory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Skips field injection. A presenter made this way has its error handler, application, image
     * loader and app manager left for separate injection.
     */
    public static SetupPresenter newInstance(UpdateContract.Model model, UpdateContract.View2 rootView) {
        return new SetupPresenter(model, rootView);
    }
}
