package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector: it fills the four field dependencies of ChangePhonePresenter after
 * construction. The error handler lands in a field named errorHandler, not rxErrorHandler.
 */
public final class ChangePhonePresenter_MembersInjector implements MembersInjector<ChangePhonePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept as given. A null provider fails with NullPointerException only when
   * injectMembers calls get() on it.
   */
  public ChangePhonePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * This only stores the providers and calls no get(). Nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<ChangePhonePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChangePhonePresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);}

  @Override
  public void injectMembers(ChangePhonePresenter instance) {
    // Each provider is queried once per injection, in this fixed order. Whether instances are
    // shared depends on the providers' scopes.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    // The fields are set in a fixed order. If one get() throws, the fields after it stay unset on
    // the instance.
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * This is a plain field write. A null is stored as is, and a second call overwrites the earlier
   * handler.
   */
  public static void injectRxErrorHandler(ChangePhonePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ChangePhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ChangePhonePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ChangePhonePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
