/*
 * Sets the four @Inject fields of an existing HomeDetailPresenter from providers. injectMembers
 * pulls one value from each provider and writes them in a fixed order. The static inject methods
 * perform the individual assignments, and HomeDetailPresenterFactory also calls them directly
 * without an injector instance.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeDetailPresenterMembersInjector implements MembersInjector<HomeDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeDetailPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<HomeDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeDetailPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);}

  /**
   * Each call fetches a value from every provider again; nothing is cached between calls.
   */
  @Override
  public void injectMembers(HomeDetailPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package;
   * the argument is stored as given, null included.
   */
  public static void injectRxErrorHandler(HomeDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(HomeDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HomeDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HomeDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
