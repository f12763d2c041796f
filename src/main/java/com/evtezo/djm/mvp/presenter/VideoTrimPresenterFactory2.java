/*
 * Builds TXUGCVideoTrimPresenter objects from a PushLongVideoContract model and View2. get()
 * constructs the presenter first, then fills its error handler, application, image loader and app
 * manager through VideoTrimMembersInjector's static setters. All six providers are queried on each
 * get(), so every call yields a new presenter. newInstance performs only the construction step and
 * leaves the four injected fields null.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PushLongVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoTrimPresenterFactory2 implements Factory<TXUGCVideoTrimPresenter> {
  private final Provider<PushLongVideoContract.Model> modelProvider;

  private final Provider<PushLongVideoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoTrimPresenterFactory2(
      Provider<PushLongVideoContract.Model> modelProvider,
      Provider<PushLongVideoContract.View2> viewProvider,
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
   * Static equivalent of the constructor; providers are not read until get().
   */
  public static VideoTrimPresenterFactory2 create(
      Provider<PushLongVideoContract.Model> modelProvider,
      Provider<PushLongVideoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoTrimPresenterFactory2(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Usable where the caller already has a model and view, but the returned presenter lacks the
   * four injected fields.
   */
  public static TXUGCVideoTrimPresenter newInstance(
      PushLongVideoContract.Model model, PushLongVideoContract.View2 view) {
    return new TXUGCVideoTrimPresenter(model, view);
  }

  /**
   * Construction must come first because the setters write to an existing instance; nothing
   * injected is available during the constructor.
   */
  @Override
  public TXUGCVideoTrimPresenter get() {
    TXUGCVideoTrimPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    VideoTrimMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoTrimMembersInjector.injectApplication(instance, applicationProvider.get());
    VideoTrimMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoTrimMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
