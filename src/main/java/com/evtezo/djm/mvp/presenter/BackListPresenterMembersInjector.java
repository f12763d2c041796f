/*
 * Sets four framework fields on a BackListPresenter that already exists: the error handler, the
 * application, the image loader and the app manager. The constructor or create stores one Provider
 * per dependency. injectMembers then calls get on each provider and hands the value to the
 * matching static inject method. Code that already holds the values can call those static methods
 * directly, without an injector object. Because the assignments write the fields directly, those
 * fields on BackListPresenter must be visible to this package.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackListPresenterMembersInjector implements MembersInjector<BackListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BackListPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BackListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BackListPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BackListPresenter instance) {
    // Providers are read in this fixed order, with one get call each per injectMembers call. If a
    // provider throws, the fields after it stay unassigned.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(BackListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BackListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BackListPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BackListPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
