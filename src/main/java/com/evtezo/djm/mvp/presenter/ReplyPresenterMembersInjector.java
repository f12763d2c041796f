/*
 * Sets the four framework fields of an existing ReplyPresenter. injectMembers pulls one value from
 * each stored provider and hands it to a static setter that assigns the matching field directly.
 * The static setters can also be called on their own for a presenter built elsewhere. Calling
 * injectMembers again fetches fresh values and replaces the earlier ones.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter reference, so one injector can fill any number of ReplyPresenter instances.
 */
public final class ReplyPresenterMembersInjector implements MembersInjector<ReplyPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only kept here, and none is queried until injectMembers runs.
   */
  public ReplyPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ReplyPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The factory method and the constructor do the same thing. The method exists so callers can
    // work through the MembersInjector interface.
    return new ReplyPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ReplyPresenter instance) {
    // Assignment order is fixed. A provider that throws leaves earlier fields set and later fields
    // unchanged.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field access requires the presenter's fields to be reachable from this package, and
   * null is stored as given.
   */
  public static void injectErrorHandler(ReplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ReplyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ReplyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ReplyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
