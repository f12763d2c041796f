/*
 * Builds ShortVideoPreviewPresenter objects for Dagger. The model and view go into the
 * constructor, and the four framework fields are then set with the static setters of
 * ShortVideoPreviewPresenterMembersInjector. Six Providers are held and resolved only when get is
 * called, so each get call yields a new presenter built from fresh Provider lookups. Construction
 * and field injection happen in that fixed order, so the four fields are still unset while the
 * constructor runs.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.HomeListContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortVideoPreviewPresenterFactory implements Factory<ShortVideoPreviewPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four providers feed the
   * setters.
   */
  private final Provider<HomeListContract2.Model> modelProvider;

  private final Provider<HomeListContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShortVideoPreviewPresenterFactory(
      Provider<HomeListContract2.Model> modelProvider,
      Provider<HomeListContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ShortVideoPreviewPresenterFactory create(
      Provider<HomeListContract2.Model> modelProvider,
      Provider<HomeListContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShortVideoPreviewPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * newInstance is only the constructor call, so callers that already hold a model and a view can
   * build a presenter without providers. The four framework fields then stay unset unless they are
   * injected separately.
   */
  public static ShortVideoPreviewPresenter newInstance(
      HomeListContract2.Model model, HomeListContract2.View2 view) {
    return new ShortVideoPreviewPresenter(model, view);
  }

  @Override
  public ShortVideoPreviewPresenter get() {
    // The model and view are looked up first, in that order, and then each injected value is
    // fetched right before its setter runs.
    ShortVideoPreviewPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ShortVideoPreviewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShortVideoPreviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShortVideoPreviewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShortVideoPreviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
