/*
 * Fills the five field dependencies of an ArticlePresenter that already exists: an RxErrorHandler,
 * the Application, an ImageLoader, an AppManager and an RxPermissions. Each value comes from its
 * own Provider, held in a final field. Each call to injectMembers asks every Provider once and
 * hands the result to a static setter, which writes one field of the presenter directly. The
 * static setters can also be called on their own, by code that builds the presenter itself and
 * wants to set single fields without an injector.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticlePresenter_MembersInjector
    implements MembersInjector<ArticlePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;

  public ArticlePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Same result as the constructor. No Provider is called here, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<ArticlePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ArticlePresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ArticlePresenter instance) {
    // get() runs on every injection, so whether two presenters share one object depends on the
    // Provider passed in. All five fields are set before the method returns.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the presenter's field null.
   * The other four setters behave the same way.
   */
  public static void injectErrorHandler(ArticlePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ArticlePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ArticlePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ArticlePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxPermissions(ArticlePresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
