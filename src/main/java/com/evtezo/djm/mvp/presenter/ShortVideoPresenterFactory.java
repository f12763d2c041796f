/*
 * Supplies ShortVideoPresenter instances to Dagger. get builds the presenter from a
 * ShortVideoContract model and View2 taken from their providers. It then fills the error handler,
 * application, image loader and app manager through the static methods of
 * ShortVideoPresenterMembersInjector. injectMembers uses those same methods, so both paths set the
 * fields the same way. create forwards to the constructor. newInstance builds a presenter from a
 * given model and view and sets none of the four fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ShortVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortVideoPresenterFactory implements Factory<ShortVideoPresenter> {
  private final Provider<ShortVideoContract.Model> modelProvider;

  private final Provider<ShortVideoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShortVideoPresenterFactory(
      Provider<ShortVideoContract.Model> modelProvider,
      Provider<ShortVideoContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter is built on every call, and each of the six providers is read once.
   * Construction precedes injection because the static methods assign into the new object.
   */
  @Override
  public ShortVideoPresenter get() {
    ShortVideoPresenter instance =
        new ShortVideoPresenter(modelProvider.get(), viewProvider.get());
    ShortVideoPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ShortVideoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShortVideoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShortVideoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ShortVideoPresenterFactory create(
      Provider<ShortVideoContract.Model> modelProvider,
      Provider<ShortVideoContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShortVideoPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The four fields stay unset here. The caller can fill them with the injector's static methods.
   */
  public static ShortVideoPresenter newInstance(ShortVideoContract.Model model,
      ShortVideoContract.View2 view) {
    return new ShortVideoPresenter(model, view);
  }
}
