/*
 * Assigns the four framework-supplied fields of an OrdersPresenter that has already been
 * constructed, taking each value from a Provider. injectMembers reads the providers in a fixed
 * order and passes the results to four public static setters. OrdersPresenterFactory also calls
 * those setters directly on presenters it builds. Providers are asked again on every injectMembers
 * call, so whether presenters share one object depends on each Provider's scoping.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrdersMembersInjector implements MembersInjector<OrdersPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrdersMembersInjector(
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
   * Static equivalent of the constructor; no provider is read at this point.
   */
  public static MembersInjector<OrdersPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrdersMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order of the four calls is not relied on by the setters, but it fixes the order in which
   * the providers are asked for values.
   */
  @Override
  public void injectMembers(OrdersPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Public and static so code holding a presenter and a handler can set this single field without
   * creating an injector.
   */
  public static void injectErrorHandler(OrdersPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrdersPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrdersPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrdersPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
