package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector for WalletPresenter. The error handler is stored in the field
 * errorHandler.
 */
public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  /**
   * Only providers are held; values are fetched on each injection, not here.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No null check; a null provider fails only when injectMembers calls get().
   */
  public WalletPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor; nothing is read from the providers.
   */
  public static MembersInjector<WalletPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WalletPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);}

  @Override
  public void injectMembers(WalletPresenter instance) {
    // Injection order is fixed; each provider's get() is called once per injectMembers.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    // If an earlier provider throws, this field and the ones after it stay unset.
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each setter overwrites its field, so a second injection replaces the earlier values. The
   * setters can be called without an injector instance.
   */
  public static void injectRxErrorHandler(WalletPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(WalletPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WalletPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WalletPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
