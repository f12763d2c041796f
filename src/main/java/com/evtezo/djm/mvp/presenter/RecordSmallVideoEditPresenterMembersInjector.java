/*
 * Injects the error handler, application, image loader and app manager into an existing
 * RecordSmallVideoEditPresenter. injectMembers() pulls one value from each provider and routes it
 * through the matching static setter. RecordSmallVideoEditPresenterFactory calls those same
 * setters right after constructing a presenter, so both paths end with identical field
 * assignments.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordSmallVideoEditPresenterMembersInjector
    implements MembersInjector<RecordSmallVideoEditPresenter> {
  /**
   * Providers are stored rather than their values, so each injectMembers() call fetches again.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RecordSmallVideoEditPresenterMembersInjector(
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
   * Returned as the MembersInjector interface type, so callers need only injectMembers().
   */
  public static MembersInjector<RecordSmallVideoEditPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecordSmallVideoEditPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Reassigns all four fields on every call; nothing checks whether they were already set.
   */
  @Override
  public void injectMembers(RecordSmallVideoEditPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field exactly as given, including null.
   */
  public static void setErrorHandler(
      RecordSmallVideoEditPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(
      RecordSmallVideoEditPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(
      RecordSmallVideoEditPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(
      RecordSmallVideoEditPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
