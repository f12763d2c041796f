/*
 * Fills a ShortCommentPresenter's error handler, application, image loader and app manager fields
 * after the object exists. injectMembers() queries each of the four stored providers once per call
 * and passes the values to the static setters. Each setter performs a single direct field
 * assignment. A caller holding ready values can use one setter alone to replace a single field.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortCommentPresenterMembersInjector
    implements MembersInjector<ShortCommentPresenter> {
  /**
   * Held for this injector's lifetime and read on each injection.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShortCommentPresenterMembersInjector(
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
   * Static entry that wraps the four providers, with the same effect as the public constructor.
   */
  public static MembersInjector<ShortCommentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShortCommentPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is fixed: error handler, application, image loader, app manager. A provider that
   * throws stops injection and leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(ShortCommentPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * No null check; the given handler, even null, replaces the field.
   */
  public static void setErrorHandler(
      ShortCommentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(
      ShortCommentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(
      ShortCommentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(
      ShortCommentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
