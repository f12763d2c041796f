/*
 * Fills the five injectable fields of SplashPresenter: error handler, application, image loader,
 * app manager and RxPermissions. injectMembers reads each provider once and hands the value to a
 * matching static method that assigns the field directly. Those static methods can also be called
 * on their own with ready values. The fields are written after the presenter is constructed, so
 * SplashPresenter must not rely on them in its constructor.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * Providers are kept unresolved; they are only called from injectMembers, once per call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public SplashPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * The result is typed as MembersInjector<SplashPresenter>, so callers reach it through
   * injectMembers rather than the static setters.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new SplashPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        rxPermissionsProvider);
  }

  /**
   * Assignment order is errorHandler, application, imageLoader, appManager, rxPermissions, and
   * each provider is called right before its field is written, so a provider that throws leaves
   * every later field unset.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * The static injectors assign without checks; passing null simply stores null in the field.
   */
  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SplashPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SplashPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxPermissions(SplashPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
