/*
 * Builds AuthPresenter objects for Dagger. The six providers are stored when the factory is
 * created. Each get() call asks them for values in a fixed order and constructs a new presenter
 * from the model and view. It then pushes the four framework objects into the presenter through
 * AuthPresenterMembersInjector's static setters. newInstance offers a constructor-only path that
 * skips those setters.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.CertifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthPresenterFactory implements Factory<AuthPresenter> {
  private final Provider<CertifyContract.Model> modelProvider;

  private final Provider<CertifyContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AuthPresenterFactory(Provider<CertifyContract.Model> modelProvider, Provider<CertifyContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that mirrors the constructor: it only wraps the six providers and asks none
   * of them for a value yet.
   */
  public static AuthPresenterFactory create(Provider<CertifyContract.Model> modelProvider, Provider<CertifyContract.View2> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AuthPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the two-argument constructor and makes none of the four inject calls. A caller using
   * it must set errorHandler, application, imageLoader and appManager itself if the presenter
   * needs them.
   */
  public static AuthPresenter newInstance(CertifyContract.Model model, CertifyContract.View2 rootView) {
    return new AuthPresenter(model, rootView);
  }

  @Override
  public AuthPresenter get() {
    // Construction comes first and field injection comes after. The presenter's constructor
    // therefore cannot use the four injected values, which are set only by the calls below.
    AuthPresenter instance = new AuthPresenter(modelProvider.get(), rootViewProvider.get());
    AuthPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AuthPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AuthPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AuthPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
