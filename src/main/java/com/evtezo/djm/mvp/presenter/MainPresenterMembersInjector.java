/*
 * Fills MainPresenter's five injected fields: error handler, application, image loader, app
 * manager and RxPermissions. The static inject methods assign directly to the presenter's fields,
 * so those fields must stay non-private in this package. injectMembers resolves each provider once
 * per call and writes the values in declaration order. create stores the providers without
 * resolving them. The static setters can also be used alone, which lets a factory construct the
 * presenter and then inject fields one at a time.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  private final Provider<RxPermissions> rxPermissionsProvider;
  
  /**
   * The providers are stored unresolved. Values are looked up only when injectMembers runs.
   */
  public MainPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }
  
  @Override
  public void injectMembers(MainPresenter instance) {
    // The instance must already be constructed. Fields set here are not visible to its
    // constructor.
    injectErrorHandler(instance, this.errorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
    // RxPermissions is the only field this injector adds beyond the four shared by the other
    // presenters.
    injectRxPermissions(instance, this.rxPermissionsProvider.get());
  }
  
  public static MembersInjector<MainPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new MainPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
  }
  
  /**
   * This is a plain field assignment. A null argument simply overwrites the field with null.
   */
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  
  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }
  
  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
  
  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
  
  /**
   * Like the other setters, this writes straight to the field without any checks.
   */
  public static void injectRxPermissions(MainPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
