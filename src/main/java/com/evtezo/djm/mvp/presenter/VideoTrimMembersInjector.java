/*
 * Assigns the four framework-supplied fields of a TXUGCVideoTrimPresenter after construction,
 * pulling each value from a Provider. injectMembers reads the providers in a fixed order and calls
 * four public static setters. VideoTrimPresenterFactory2 calls the same setters directly. Each
 * injectMembers call asks every provider again, so whether objects are shared depends on how each
 * Provider is scoped.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoTrimMembersInjector
    implements MembersInjector<TXUGCVideoTrimPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoTrimMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor; it stores the providers and reads none of them.
   */
  public static MembersInjector<TXUGCVideoTrimPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoTrimMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A null instance throws NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(TXUGCVideoTrimPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Public and static so a caller holding both values can set this single field without building
   * an injector.
   */
  public static void injectErrorHandler(
      TXUGCVideoTrimPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TXUGCVideoTrimPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TXUGCVideoTrimPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TXUGCVideoTrimPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
