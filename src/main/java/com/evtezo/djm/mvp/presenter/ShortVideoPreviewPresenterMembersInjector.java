/*
 * Sets the RxErrorHandler, Application, ImageLoader and AppManager fields on a
 * ShortVideoPreviewPresenter that already exists. The instance path stores four Providers and
 * resolves them inside injectMembers. The static setters carry the actual assignments and are also
 * called directly by ShortVideoPreviewPresenterFactory.get right after it constructs a presenter,
 * so both paths write the same four fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortVideoPreviewPresenterMembersInjector
    implements MembersInjector<ShortVideoPreviewPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShortVideoPreviewPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShortVideoPreviewPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShortVideoPreviewPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ShortVideoPreviewPresenter instance) {
    // The order of lookups matches the factory's get, with the error handler first and the app
    // manager last.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Renaming a presenter field, or changing its type, breaks both this setter and the factory that
   * calls it.
   */
  public static void injectErrorHandler(
      ShortVideoPreviewPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ShortVideoPreviewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ShortVideoPreviewPresenter instance, ImageLoader imageLoader) {
    // This is a direct field write that replaces the field each time, so a second injection
    // overwrites the first.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ShortVideoPreviewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
