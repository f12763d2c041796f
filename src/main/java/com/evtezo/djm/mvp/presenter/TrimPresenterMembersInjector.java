/*
 * Field injector for TXUGCShortVideoTrimPresenter. It sets the presenter's errorHandler,
 * application, imageLoader and appManager from four providers. create and the constructor only
 * keep the providers. injectMembers resolves each one and passes the value to a static setter that
 * writes the matching field directly, so those fields must remain reachable from this package. Its
 * setter for the error handler is named injectRxErrorHandler but writes the field errorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrimPresenterMembersInjector implements MembersInjector<TXUGCShortVideoTrimPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  
  public TrimPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
	// Provider references are kept as given. Nothing is resolved until injectMembers.
	this.rxErrorHandlerProvider=rxErrorHandlerProvider;
	  this.applicationProvider=applicationProvider;
	  this.imageLoaderProvider=imageLoaderProvider;
	  this.appManagerProvider=appManagerProvider;
  }
  
  public static MembersInjector<TXUGCShortVideoTrimPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
	  return new TrimPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public void injectMembers(TXUGCShortVideoTrimPresenter instance) {
	  // The instance must already exist. The fields stay null from construction until these four
	  // calls run.
	  injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
	  injectApplication(instance, applicationProvider.get());
	  injectImageLoader(instance, imageLoaderProvider.get());
	  injectAppManager(instance, appManagerProvider.get());
  }
  
  /**
   * The method name and the field name differ. Renaming the presenter's errorHandler field means
   * changing this assignment too.
   */
  public static void injectRxErrorHandler(TXUGCShortVideoTrimPresenter instance, RxErrorHandler rxErrorHandler) {
	  instance.errorHandler=rxErrorHandler;
  }
  
  public static void injectApplication(TXUGCShortVideoTrimPresenter instance, Application application) {
	  instance.application=application;
  }
  
  public static void injectImageLoader(TXUGCShortVideoTrimPresenter instance, ImageLoader imageLoader) {
	  instance.imageLoader=imageLoader;
  }
  
  /**
   * This is a plain assignment, so a null from the provider is stored as null.
   */
  public static void injectAppManager(TXUGCShortVideoTrimPresenter instance, AppManager appManager) {
	  instance.appManager=appManager;
  }
}
