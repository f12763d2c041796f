/*
 * Dagger member injector that fills the four @Inject fields of an already constructed
 * HomeSubsetListPresenter from providers. injectMembers takes one value from each provider in a
 * fixed order and hands it to a static setter. Each setter is a single field assignment and can be
 * called without an injector instance. Because the setters write the fields directly, this class
 * has to stay in the presenter's package.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeSubsetListPresenterMembersInjector implements MembersInjector<HomeSubsetListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeSubsetListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as calling the constructor; the result is returned as the MembersInjector interface.
   */
  public static MembersInjector<HomeSubsetListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeSubsetListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider's get is called once per injection. Whether it returns a shared or a new object
   * depends on the binding's scope.
   */
  @Override
  public void injectMembers(HomeSubsetListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(HomeSubsetListPresenter instance,
      RxErrorHandler errorHandler) {
    // The target field here is rxErrorHandler, not errorHandler as in the other presenters, so
    // renaming it means changing this assignment.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(HomeSubsetListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HomeSubsetListPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HomeSubsetListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
