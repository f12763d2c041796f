package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This is the Dagger members injector that sets the error handler, application, image loader and
 * app manager on an existing MyBankCardPresenter. It never constructs one.
 */
public final class MyBankCardPresenter_MembersInjector implements MembersInjector<MyBankCardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored unchecked. A null one fails with NullPointerException only when
   * injectMembers calls get().
   */
  public MyBankCardPresenter_MembersInjector(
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
   * This returns a new injector on each call. It holds only the providers and caches no values.
   */
  public static MembersInjector<MyBankCardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyBankCardPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyBankCardPresenter instance) {
    // Each field takes a fresh get() from its provider, so scoping decides whether instances are
    // shared.
    injectErrorHandler(instance, errorHandlerProvider.get());
    // The fields are filled in a fixed order. If a get() throws, the later fields stay unset on
    // the instance.
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The static setters write the fields directly, so they can also be called from a factory
   * without an injector instance.
   */
  public static void injectErrorHandler(MyBankCardPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyBankCardPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyBankCardPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyBankCardPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
