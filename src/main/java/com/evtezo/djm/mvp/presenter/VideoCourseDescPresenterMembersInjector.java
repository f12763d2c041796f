/*
 * Writes the error handler, application, image loader and app manager into an existing
 * VideoCourseDescPresenter. injectMembers() gets one value from each stored provider and passes it
 * to the matching static setter. VideoCourseDescPresenterFactory calls those setters directly
 * after construction, so a change to a setter affects both paths.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCourseDescPresenterMembersInjector
    implements MembersInjector<VideoCourseDescPresenter> {
  /**
   * Each of the four providers is queried once per injectMembers() call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoCourseDescPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<VideoCourseDescPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoCourseDescPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs the setters in a fixed order. If a provider throws, the fields after it keep their
   * previous values.
   */
  @Override
  public void injectMembers(VideoCourseDescPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setImageLoader(instance, imageLoaderProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment, so a null errorHandler is stored as given.
   */
  public static void setErrorHandler(
      VideoCourseDescPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(
      VideoCourseDescPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(
      VideoCourseDescPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(
      VideoCourseDescPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
