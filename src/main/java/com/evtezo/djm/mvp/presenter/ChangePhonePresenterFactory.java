/*
 * Builds ChangePhonePresenter objects in two phases. get() first constructs a presenter from a
 * model and a View2 taken from their Providers. It then fills the error handler, application,
 * image loader and app manager through the static setters of ChangePhonePresenter_MembersInjector.
 * All six providers are queried again on each get(), so every call returns a new presenter.
 * newInstance only runs the constructor, so callers that already hold a model and view get a
 * presenter whose four injected fields are still unset.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePhonePresenterFactory implements Factory<ChangePhonePresenter> {
  private final Provider<PhoneContract.Model> modelProvider;

  private final Provider<PhoneContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePhonePresenterFactory(
      Provider<PhoneContract.Model> modelProvider,
      Provider<PhoneContract.View2> viewProvider,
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

  /**
   * Same effect as the constructor; no provider is read until get() is called.
   */
  public static ChangePhonePresenterFactory create(
      Provider<PhoneContract.Model> modelProvider,
      Provider<PhoneContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePhonePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Leaves the four injected fields null; only get() fills them.
   */
  public static ChangePhonePresenter newInstance(
      PhoneContract.Model model, PhoneContract.View2 view) {
    return new ChangePhonePresenter(model, view);
  }

  /**
   * The constructor runs before any field is injected, so the presenter must not touch its error
   * handler, application, image loader or app manager while it is being constructed.
   */
  @Override
  public ChangePhonePresenter get() {
    ChangePhonePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These calls perform the same assignments a members injector would, but directly on the new
    // instance, without creating an injector object.
    ChangePhonePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ChangePhonePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ChangePhonePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePhonePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
