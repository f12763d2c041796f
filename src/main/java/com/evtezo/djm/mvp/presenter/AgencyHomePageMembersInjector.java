/*
 * Assigns the four framework-supplied fields of an AgencyHomePagePresenter after the presenter has
 * already been constructed. Each value comes from its own Provider. injectMembers reads all four
 * providers and hands the values to four public static setters, always in the same order. The
 * setters can also be called on their own by code that already holds a value. Each injectMembers
 * call asks every provider again, so whether presenters share one object depends on how each
 * Provider is scoped.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgencyHomePageMembersInjector
    implements MembersInjector<AgencyHomePagePresenter> {
  /**
   * Providers are only stored here; none is queried until injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgencyHomePageMembersInjector(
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
   * Static factory equivalent to the constructor; it keeps the four providers without calling
   * get() on any of them.
   */
  public static MembersInjector<AgencyHomePagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgencyHomePageMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No null check on the instance: a null presenter fails with NullPointerException at the first
   * field write.
   */
  @Override
  public void injectMembers(AgencyHomePagePresenter instance) {
    injectRxErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the presenter's rxErrorHandler field directly, so that field must be reachable from
   * this package rather than private.
   */
  public static void injectRxErrorHandler(
      AgencyHomePagePresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(AgencyHomePagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AgencyHomePagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AgencyHomePagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
