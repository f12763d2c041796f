/*
 * Dagger factory for TXUGCShortVideoTrimPresenter, built on the PushShortVideoContract model and
 * view. get() constructs the presenter from the model and view providers. It then injects the
 * error handler, application, image loader and app manager through TrimPresenterMembersInjector,
 * giving a new instance per call. create stores the providers, and provideInstance builds one
 * without field injection.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PushShortVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces TXUGCShortVideoTrimPresenter instances; the six providers below match its constructor
 * and its injected fields.
 */
public final class VideoTrimPresenter_Factory implements Factory<TXUGCShortVideoTrimPresenter> {
  private final Provider<PushShortVideoContract.Model> modelProvider;
  private final Provider<PushShortVideoContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public VideoTrimPresenter_Factory(
      Provider<PushShortVideoContract.Model> modelProvider,
      Provider<PushShortVideoContract.View2> viewProvider,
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
   * Wraps the providers without resolving any of them.
   */
  public static VideoTrimPresenter_Factory create(
      Provider<PushShortVideoContract.Model> modelProvider, Provider<PushShortVideoContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoTrimPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Gives a presenter with only model and view set, so the error handler and the other injected
   * fields stay unset.
   */
  public static TXUGCShortVideoTrimPresenter provideInstance(
      PushShortVideoContract.Model model, PushShortVideoContract.View2 view) {
    return new TXUGCShortVideoTrimPresenter(model, view);
  }

  @Override
  public TXUGCShortVideoTrimPresenter get() {
    // Construction precedes injection because the injector writes into an existing instance; each
    // provider is queried on every get().
    TXUGCShortVideoTrimPresenter instance = new TXUGCShortVideoTrimPresenter(modelProvider.get(), viewProvider.get());
    TrimPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    TrimPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TrimPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TrimPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
