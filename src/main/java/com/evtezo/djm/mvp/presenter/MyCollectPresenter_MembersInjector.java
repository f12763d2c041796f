/*
 * Writes the four shared dependencies into an existing MyCollectPresenter. injectMembers calls
 * each provider once and assigns the result through the static setters in a fixed order: error
 * handler, application, image loader, app manager. Each setter can also be used directly with a
 * value already in hand. Because every setter assigns the field directly, the presenter's
 * errorHandler, application, imageLoader and appManager fields must be reachable from this package
 * and must not be final.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectPresenter_MembersInjector implements MembersInjector<MyCollectPresenter> {
  /**
   * Asked for a value on each injectMembers call, so repeated injection may receive different
   * handlers unless the provider is scoped.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyCollectPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyCollectPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Only stores the providers. Nothing is resolved until injectMembers runs.
    return new MyCollectPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyCollectPresenter instance) {
    // If any provider throws, the fields after it stay as they were.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      MyCollectPresenter instance, RxErrorHandler rxErrorHandler) {
    // A plain overwrite with no null check, so passing null clears the field.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyCollectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyCollectPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyCollectPresenter instance, AppManager appManager) {
    // The last assignment, after which all four injected fields are set.
    instance.appManager = appManager;
  }
}
