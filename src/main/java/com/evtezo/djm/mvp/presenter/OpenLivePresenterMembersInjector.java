/*
 * Assigns the error handler, application, image loader and app manager to an existing
 * OpenLivePresenter. Each static setter writes one package-visible field directly. injectMembers
 * resolves all four providers and calls those setters in order. Because injection happens on an
 * already constructed instance, the presenter's constructor cannot use these fields. create stores
 * the providers and defers every lookup until injectMembers runs.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenLivePresenterMembersInjector implements MembersInjector<OpenLivePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public OpenLivePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
  public void injectMembers(OpenLivePresenter instance) {
    // Each provider is asked once per injection, so injecting the same instance twice may replace
    // the fields with other objects.
    injectErrorHandler(instance, this.errorHandlerProvider.get());
    injectApplication(instance, this.applicationProvider.get());
    injectImageLoader(instance, this.imageLoaderProvider.get());
    injectAppManager(instance, this.appManagerProvider.get());
  }
  
  public static MembersInjector<OpenLivePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OpenLivePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * This is a direct assignment. It overwrites any earlier value, including null.
   */
  public static void injectErrorHandler(OpenLivePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  
  public static void injectApplication(OpenLivePresenter instance, Application application) {
    instance.application = application;
  }
  
  public static void injectImageLoader(OpenLivePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
  
  /**
   * This is the last field set by injectMembers. After it returns, all four fields hold provider
   * values.
   */
  public static void injectAppManager(OpenLivePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
