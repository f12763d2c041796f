/*
 * Dagger factory for OpenLivePresenter, built on the LivePushContract model and view. get()
 * constructs it from the model and view providers and then fills the error handler, application,
 * image loader and app manager through OpenLivePresenterMembersInjector. Each call returns a fresh
 * instance. create keeps the six providers, and provideInstance skips member injection.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.LivePushContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency: model and view for the constructor, and four for field
 * injection.
 */
public final class OpenLivePresenter_Factory implements Factory<OpenLivePresenter> {
  private final Provider<LivePushContract.LivePushModel> modelProvider;
  private final Provider<LivePushContract.LivePushView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OpenLivePresenter_Factory(
      Provider<LivePushContract.LivePushModel> modelProvider,
      Provider<LivePushContract.LivePushView> viewProvider,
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

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static OpenLivePresenter_Factory create(
      Provider<LivePushContract.LivePushModel> modelProvider, Provider<LivePushContract.LivePushView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OpenLivePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with only model and view set, leaving the four injected fields unset.
   */
  public static OpenLivePresenter provideInstance(
      LivePushContract.LivePushModel model, LivePushContract.LivePushView view) {
    return new OpenLivePresenter(model, view);
  }

  @Override
  public OpenLivePresenter get() {
    // The instance must exist before its fields can be injected, so construction precedes the four
    // injector calls; each provider is queried once per get().
    OpenLivePresenter instance = new OpenLivePresenter(modelProvider.get(), viewProvider.get());
    OpenLivePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OpenLivePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OpenLivePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OpenLivePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
