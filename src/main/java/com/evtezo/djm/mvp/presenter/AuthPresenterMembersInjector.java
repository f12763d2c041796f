/*
 * Fills the four framework fields of an AuthPresenter that already exists. injectMembers pulls one
 * value from each stored provider and routes it through the matching static setter.
 * AuthPresenterFactory calls the same static setters directly after it constructs a presenter, so
 * both paths write the fields the same way.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthPresenterMembersInjector implements MembersInjector<AuthPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AuthPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AuthPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AuthPresenter instance) {
    // Every call queries each provider, so injecting two presenters asks each provider twice.
    // Whether the two presenters share the same objects depends on the providers.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly from another class. AuthPresenter must therefore keep errorHandler
   * and the other three targets visible within this package, and renaming or privatising them
   * breaks these setters.
   */
  public static void injectErrorHandler(AuthPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AuthPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AuthPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AuthPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
