/*
 * Builds OrdersPresenter objects in two phases. get() constructs the presenter from an
 * OrderContract model and View2 taken from their Providers. It then sets the error handler,
 * application, image loader and app manager through OrdersMembersInjector's static setters. Every
 * get() call queries all six providers and returns a new presenter. newInstance skips the field
 * setting, so presenters built through it keep those four fields null.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.OrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrdersPresenterFactory implements Factory<OrdersPresenter> {
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrdersPresenterFactory(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View2> viewProvider,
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
   * Static equivalent of the constructor; providers are stored and not yet read.
   */
  public static OrdersPresenterFactory create(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrdersPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Runs only the constructor; field injection happens in get().
   */
  public static OrdersPresenter newInstance(OrderContract.Model model, OrderContract.View2 view) {
    return new OrdersPresenter(model, view);
  }

  /**
   * The model and view must exist before construction, and the four fields can only be set once
   * the instance exists, so they are null while the constructor runs.
   */
  @Override
  public OrdersPresenter get() {
    OrdersPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    OrdersMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrdersMembersInjector.injectApplication(instance, applicationProvider.get());
    OrdersMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrdersMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
