/*
 * Populates the four injected fields of an existing QrcodeLoginPresenter, which here carry an m
 * prefix: mErrorHandler, mApplication, mImageLoader and mAppManager. injectMembers pulls one value
 * from each provider per call and writes them through the static setters in a fixed order.
 * QrcodeLoginPresenter_Factory reuses these setters after construction. Because every setter
 * assigns directly, those fields must be reachable from this package and not final.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrcodeLoginPresenter_MembersInjector implements MembersInjector<QrcodeLoginPresenter> {
  /**
   * Queried on every injectMembers call, so sharing depends on the provider's scope.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QrcodeLoginPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<QrcodeLoginPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Captures the providers. None is resolved until injectMembers.
    return new QrcodeLoginPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(QrcodeLoginPresenter instance) {
    // If a provider throws, the assignments after it do not happen.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(QrcodeLoginPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The static setter names match the other presenters, but the target is the m-prefixed field,
    // so renaming a field on the presenter means changing its setter here.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(QrcodeLoginPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(QrcodeLoginPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(QrcodeLoginPresenter instance, AppManager appManager) {
    // The last of the four writes, after which the presenter is fully injected.
    instance.mAppManager = appManager;
  }
}
