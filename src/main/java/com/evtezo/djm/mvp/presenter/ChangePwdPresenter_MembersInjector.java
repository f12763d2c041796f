/*
 * Sets the four framework fields of a ChangePwdPresenter after the presenter has been constructed.
 * One Provider is held per dependency, and injectMembers pulls a value from each and hands it to a
 * static setter. The static inject methods can also be called on their own by code that built the
 * presenter itself, so construction and field injection stay separate steps.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePwdPresenter_MembersInjector implements MembersInjector<ChangePwdPresenter> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again; whether
   * that gives a shared or a new object depends on how each Provider is scoped.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePwdPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ChangePwdPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePwdPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChangePwdPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      ChangePwdPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly, so errorHandler on the presenter must stay visible to this
    // package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ChangePwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      ChangePwdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      ChangePwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
