package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four framework fields of an already built AuthPersonalPrePresenter; it never
 * constructs one.
 */
public final class AuthPersonalPrePresenter_MembersInjector implements MembersInjector<AuthPersonalPrePresenter> {
  /**
   * The providers are kept rather than their values, so every injectMembers call reads them again.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthPersonalPrePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // There are no null checks. A null provider only fails with a NullPointerException when
    // injectMembers runs.
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AuthPersonalPrePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // This only wraps the constructor, so each call makes a new injector.
    return new AuthPersonalPrePresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call asks every provider again, so whether the same objects are shared depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(AuthPersonalPrePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The static setters let a factory that builds the presenter itself reuse the same assignments
   * without creating an injector.
   */
  public static void injectErrorHandler(
      AuthPersonalPrePresenter instance, RxErrorHandler errorHandler) {
    // The direct field writes need the presenter fields to be non-private and this class to stay
    // in the same package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      AuthPersonalPrePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      AuthPersonalPrePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      AuthPersonalPrePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
