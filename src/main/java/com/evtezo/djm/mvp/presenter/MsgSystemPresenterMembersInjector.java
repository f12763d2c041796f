/*
 * Field injector for MsgSystemPresenter. injectMembers pulls one value from each of four providers
 * and writes it into the matching presenter field. MsgSystemPresenterFactory calls the same static
 * setters right after construction.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgSystemPresenterMembersInjector implements MembersInjector<MsgSystemPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MsgSystemPresenterMembersInjector(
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
   * Static wrapper that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<MsgSystemPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MsgSystemPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MsgSystemPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field assignment with no check; a null handler passed here is stored as given.
   */
  public static void injectErrorHandler(MsgSystemPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The remaining setters follow the same pattern, one field each, and are the only places in this
   * class that write the presenter's fields.
   */
  public static void injectApplication(MsgSystemPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MsgSystemPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MsgSystemPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
