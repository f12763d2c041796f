/*
 * Sets the four framework members of UserPresenter after it has been constructed. This happens
 * either through injectMembers, using providers held by this instance, or through the static
 * inject methods that UserPresenterFactory calls with values it already has. Each static method
 * writes a UserPresenter field directly, so those fields must be reachable from this package.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per injected member; the constructor is the only place they are set.
 */
public final class UserPresenterMembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; no provider is queried until injectMembers
   * runs.
   */
  public static MembersInjector<UserPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UserPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    // Each call gets fresh values from every provider in a fixed order and overwrites whatever the
    // instance already held.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      UserPresenter instance, RxErrorHandler errorHandler) {
    // This is a plain field write with no null check, so a null argument is stored as it is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      UserPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      UserPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      UserPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
