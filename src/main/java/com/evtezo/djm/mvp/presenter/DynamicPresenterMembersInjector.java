/*
 * Sets the four framework fields of a DynamicPresenter that has already been constructed. The four
 * providers given to the constructor or to create are kept. injectMembers asks each one for a
 * value and assigns it through the matching public static setter, in the order error handler,
 * application, image loader, app manager.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicPresenterMembersInjector implements MembersInjector<DynamicPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DynamicPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only wraps the providers; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<DynamicPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DynamicPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DynamicPresenter instance) {
    // Providers are read on every call, so injecting a second presenter requests values again.
    // Whether those are the same objects is up to each provider.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns straight to the field, so DynamicPresenter must keep these four fields non-private and
   * reachable from this package for the setters to compile.
   */
  public static void injectErrorHandler(DynamicPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DynamicPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DynamicPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DynamicPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
