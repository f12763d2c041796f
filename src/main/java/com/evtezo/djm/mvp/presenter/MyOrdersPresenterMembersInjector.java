/*
 * Sets four framework services on an existing MyOrdersPresenter by assigning its m-prefixed
 * fields: mErrorHandler, mApplication, mImageLoader and mAppManager. injectMembers() reads each
 * provider once and passes the result to the matching static setter. MyOrdersPresenterFactory
 * calls the same setters directly after construction, so renaming a presenter field only requires
 * changing its setter here.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrdersPresenterMembersInjector
    implements MembersInjector<MyOrdersPresenter> {
  /**
   * Read on each injectMembers() call; the binding's scope decides whether the same service object
   * comes back each time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyOrdersPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyOrdersPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyOrdersPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call reassigns all four fields and overwrites any earlier values.
   */
  @Override
  public void injectMembers(MyOrdersPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field write with no null check.
   */
  public static void setErrorHandler(
      MyOrdersPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(
      MyOrdersPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void setImageLoader(
      MyOrdersPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void setAppManager(
      MyOrdersPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
