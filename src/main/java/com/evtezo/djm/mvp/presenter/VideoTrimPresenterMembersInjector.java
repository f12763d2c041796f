/*
 * Assigns the four framework fields of an existing VideoTrimPresenter. injectMembers reads each
 * stored provider once and gives the value to a static setter that writes the matching field
 * directly. The static setters can also be used alone on a presenter created elsewhere. Each
 * injectMembers call replaces the previous values with fresh ones from the providers.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter state, so one instance can inject any number of VideoTrimPresenter objects.
 */
public final class VideoTrimPresenterMembersInjector implements MembersInjector<VideoTrimPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored untouched, and values are fetched only inside injectMembers.
   */
  public VideoTrimPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers only depend on injectMembers.
   */
  public static MembersInjector<VideoTrimPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoTrimPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(VideoTrimPresenter instance) {
    // Fields are set in this fixed order. If a provider throws, the earlier assignments remain and
    // the later fields keep their old values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be visible to this package. A null
   * argument is stored as null.
   */
  public static void injectErrorHandler(VideoTrimPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoTrimPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoTrimPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoTrimPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
