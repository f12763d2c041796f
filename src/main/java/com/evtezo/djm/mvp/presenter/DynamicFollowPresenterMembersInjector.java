/*
 * Fills four framework-service fields on an already constructed DynamicFollowPresenter: the error
 * handler, application, image loader and app manager. injectMembers() reads each provider once per
 * call and hands the value to the matching static setter. A caller can also invoke the setters one
 * by one. No construction happens here, so the presenter must already exist before injection.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicFollowPresenterMembersInjector
    implements MembersInjector<DynamicFollowPresenter> {
  /**
   * Providers are kept and read lazily, one get() per injectMembers() call. A scoped binding
   * therefore yields a shared service, while an unscoped one may yield a new object each time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DynamicFollowPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<DynamicFollowPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DynamicFollowPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is error handler, application, image loader, app manager. If a provider throws, the
   * setters after it are not reached and those fields keep their earlier values.
   */
  @Override
  public void injectMembers(DynamicFollowPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null handler is stored as null.
   */
  public static void setErrorHandler(
      DynamicFollowPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(
      DynamicFollowPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(
      DynamicFollowPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(
      DynamicFollowPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
