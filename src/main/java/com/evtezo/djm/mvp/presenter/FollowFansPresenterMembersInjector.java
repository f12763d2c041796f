/*
 * Fills the four framework fields of a FollowFansPresenter that has already been constructed: the
 * RxErrorHandler, Application, ImageLoader and AppManager. Each Provider is stored at construction
 * and asked for a value only when injectMembers runs, once per provider per call. injectMembers
 * routes every value through the public static setters, which assign the presenter's fields
 * directly, so those fields must be visible from this package.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowFansPresenterMembersInjector
    implements MembersInjector<FollowFansPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept, not resolved, so building the injector fetches nothing.
   */
  public FollowFansPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FollowFansPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowFansPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FollowFansPresenter instance) {
    // Calling injectMembers twice on one presenter asks each provider again and overwrites the
    // four fields with the new values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The static setters are also called by FollowFansPresenter_Factory, so renaming a presenter
   * field means changing both places.
   */
  public static void injectErrorHandler(
      FollowFansPresenter instance, RxErrorHandler errorHandler) {
    // This is a plain field assignment with no null check, so a null errorHandler is stored as it
    // is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      FollowFansPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      FollowFansPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      FollowFansPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
