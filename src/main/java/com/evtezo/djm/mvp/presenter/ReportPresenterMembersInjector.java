/*
 * Field injector for ReportPresenter. injectMembers pulls one value from each of four providers
 * and assigns it to the matching field. ReportPresenterFactory calls the same static setters right
 * after construction.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterMembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds only the four field providers; the model and view belong to the constructor and are
   * supplied by the factory instead.
   */
  public ReportPresenterMembersInjector(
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
   * Static wrapper returning the injector as the MembersInjector interface.
   */
  public static MembersInjector<ReportPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReportPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ReportPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment with no check; a null value is stored as given.
   */
  public static void injectErrorHandler(ReportPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The other three setters do the same, one field each.
   */
  public static void injectApplication(ReportPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ReportPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ReportPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
