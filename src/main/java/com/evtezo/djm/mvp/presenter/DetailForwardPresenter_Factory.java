/*
 * Builds DetailForwardPresenter instances for Dagger. get() first constructs the presenter from
 * the model and view providers. It then fills its four field dependencies through the static
 * setters of DetailForwardPresenter_MembersInjector. create() is the static way to obtain the
 * factory. newDetailForwardPresenter does only the bare construction, with no fields set.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ForwardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailForwardPresenter_Factory implements Factory<DetailForwardPresenter> {
    /**
     * Each provider is asked for a value on every get() call. Whether instances are shared depends
     * on how each provider is scoped.
     */
    private final Provider<ForwardContract.Model> modelProvider;

    private final Provider<ForwardContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public DetailForwardPresenter_Factory(
            Provider<ForwardContract.Model> modelProvider,
            Provider<ForwardContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DetailForwardPresenter get() {
        // The instance has to exist before the setters run, because they write straight into its
        // fields. Until each inject call below runs, that field is still null.
        DetailForwardPresenter instance =
                newDetailForwardPresenter(modelProvider.get(), viewProvider.get());
        // The fields are set in the same order that injectMembers uses: error handler,
        // application, image loader, then app manager.
        DetailForwardPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DetailForwardPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        DetailForwardPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DetailForwardPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static DetailForwardPresenter_Factory create(
            Provider<ForwardContract.Model> modelProvider,
            Provider<ForwardContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only stores the six providers; nothing is resolved until get() is called.
        return new DetailForwardPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter without field injection. A caller using this directly must set
     * errorHandler, application, imageLoader and appManager itself, or they stay null.
     */
    public static DetailForwardPresenter newDetailForwardPresenter(ForwardContract.Model model, ForwardContract.View2 rootView) {
        return new DetailForwardPresenter(model, rootView);
    }
}
