/*
 * Fills four dependency fields on a LivePresenter that already exists: its error handler,
 * application, image loader and app manager. injectMembers pulls one value from each provider per
 * call and writes it through the static setters in a fixed order. The static setters can also be
 * called on their own with values that are already resolved. Because the setters assign the fields
 * directly, those fields must stay visible to this package and must not be final.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePresenter_MembersInjector implements MembersInjector<LivePresenter> {
  /**
   * A new value is requested on every injectMembers call, so scoping decides whether presenters
   * share the handler.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LivePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LivePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Holds the providers for later. No provider is called until injectMembers runs.
    return new LivePresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LivePresenter instance) {
    // A provider that throws stops the sequence here, which leaves the later fields unassigned.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(LivePresenter instance, RxErrorHandler rxErrorHandler) {
    // Overwrites any earlier value, so injecting twice keeps the second handler.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(LivePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LivePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LivePresenter instance, AppManager appManager) {
    // The last field to be set, which completes the presenter's four injected dependencies.
    instance.appManager = appManager;
  }
}
