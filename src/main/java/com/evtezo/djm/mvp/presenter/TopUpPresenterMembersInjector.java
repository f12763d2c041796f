/*
 * Fills five fields of an existing TopUpPresenter: error handler, application, image loader, app
 * manager and RxPermissions. injectMembers resolves each provider once per call and passes the
 * value to a static setter. TopUpPresenterFactory calls the same setters after construction, so
 * both paths set the fields identically.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopUpPresenterMembersInjector implements MembersInjector<TopUpPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  private final Provider<RxPermissions> rxPermissionsProvider;
  
  public TopUpPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }
  
  /**
   * Returns the injector through its interface type; nothing is resolved until injectMembers is
   * called.
   */
  public static MembersInjector<TopUpPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new TopUpPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
  }
  
  @Override
  public void injectMembers(TopUpPresenter presenter) {
    // Each call resolves the providers again, so a second call on the same presenter may replace
    // fields with new objects when providers are unscoped.
    injectErrorHandler(presenter, this.errorHandlerProvider.get());
    injectApplication(presenter, this.applicationProvider.get());
    injectImageLoader(presenter, this.imageLoaderProvider.get());
    injectAppManager(presenter, this.appManagerProvider.get());
    injectRxPermissions(presenter, this.rxPermissionsProvider.get());
  }
  
  /**
   * Writes the field directly, which requires it to be visible from this package; a null argument
   * is stored as given.
   */
  public static void injectErrorHandler(TopUpPresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }
  
  public static void injectApplication(TopUpPresenter presenter, Application application) {
    presenter.application = application;
  }
  
  public static void injectImageLoader(TopUpPresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
  
  /**
   * The app manager goes into mAppManager while the other setters write unprefixed fields, so
   * renaming fields in TopUpPresenter means matching each name here.
   */
  public static void injectAppManager(TopUpPresenter presenter, AppManager appManager) {
    presenter.mAppManager = appManager;
  }
  
  /**
   * Stores the permissions helper the presenter uses; like the other setters it overwrites any
   * earlier value.
   */
  public static void injectRxPermissions(TopUpPresenter presenter, RxPermissions rxPermissions) {
    presenter.rxPermissions = rxPermissions;
  }
}
