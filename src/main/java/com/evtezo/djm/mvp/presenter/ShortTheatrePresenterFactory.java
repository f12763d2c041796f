/*
 * Creates ShortTheatrePresenter objects for Dagger. Six providers are stored unchanged. Each get()
 * constructs a fresh presenter from the model and view, then hands the error handler, application,
 * image loader and app manager to ShortTheatrePresenter_MembersInjector's static methods in that
 * order. newInstance performs only the construction.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.TheatreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortTheatrePresenterFactory implements Factory<ShortTheatrePresenter> {
  private final Provider<TheatreContract.Model> modelProvider;

  private final Provider<TheatreContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShortTheatrePresenterFactory(Provider<TheatreContract.Model> modelProvider, Provider<TheatreContract.View2> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static alternative to the constructor; it queries none of the providers.
   */
  public static ShortTheatrePresenterFactory create(Provider<TheatreContract.Model> modelProvider, Provider<TheatreContract.View2> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShortTheatrePresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The four injected values are not set on this path, so callers must provide them if the
   * presenter uses them.
   */
  public static ShortTheatrePresenter newInstance(TheatreContract.Model model, TheatreContract.View2 rootView) {
    return new ShortTheatrePresenter(model, rootView);
  }

  @Override
  public ShortTheatrePresenter get() {
    // Each get() call returns a new presenter. The model and view go to the constructor and the
    // four other values are assigned afterwards, so the constructor cannot use them.
    ShortTheatrePresenter instance = new ShortTheatrePresenter(modelProvider.get(), rootViewProvider.get());
    ShortTheatrePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ShortTheatrePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ShortTheatrePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShortTheatrePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
