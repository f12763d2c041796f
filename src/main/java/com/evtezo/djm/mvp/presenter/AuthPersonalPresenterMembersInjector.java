/*
 * Writes four framework services into the fields of an existing AuthPersonalPresenter.
 * injectMembers() calls each provider once and passes the value to the matching static setter.
 * AuthPersonalPresenterFactory calls the same setters directly right after it constructs a
 * presenter, so both paths assign the same four fields in the same order. The setters assign
 * fields directly, which requires those fields to be visible from this package.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthPersonalPresenterMembersInjector
    implements MembersInjector<AuthPersonalPresenter> {
  /**
   * Each provider is queried on every injectMembers() call; nothing is cached here.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthPersonalPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AuthPersonalPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AuthPersonalPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Overwrites whatever values the instance already held. Calling it twice replaces all four
   * fields with newly provided values.
   */
  @Override
  public void injectMembers(AuthPersonalPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument is stored as null.
   */
  public static void setErrorHandler(
      AuthPersonalPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(
      AuthPersonalPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(
      AuthPersonalPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(
      AuthPersonalPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
