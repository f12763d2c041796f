/*
 * Creates MyDynamicPresenter objects from six providers. get resolves the draft model and draft
 * view, passes them to the constructor through newInstance, and then sets the error handler,
 * application, image loader and app manager with the static setters of
 * MyDynamicPresenter_MembersInjector. Every get call returns a new presenter and calls each
 * provider again. create wraps the constructor, and newInstance gives a presenter with the four
 * injected fields not yet assigned.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.DraftContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDynamicPresenter_Factory implements Factory<MyDynamicPresenter> {
  /**
   * Supplies the DraftContract.DraftModel that is passed as the first constructor argument.
   */
  private final Provider<DraftContract.DraftModel> modelProvider;

  /**
   * Supplies the DraftView that becomes the presenter's rootView.
   */
  private final Provider<DraftContract.DraftView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyDynamicPresenter_Factory(
      Provider<DraftContract.DraftModel> modelProvider,
      Provider<DraftContract.DraftView> viewProvider,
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

  @Override
  public MyDynamicPresenter get() {
    // Construction needs only the model and view. Everything else is set afterwards, so the
    // constructor cannot use those four fields.
    MyDynamicPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // A provider failing here leaves a half-built presenter that is never returned.
    MyDynamicPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MyDynamicPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyDynamicPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyDynamicPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyDynamicPresenter_Factory create(
      Provider<DraftContract.DraftModel> modelProvider,
      Provider<DraftContract.DraftView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Performs no validation. A null provider fails only when get calls it.
    return new MyDynamicPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static MyDynamicPresenter newInstance(DraftContract.DraftModel model,
      DraftContract.DraftView rootView) {
    // Does not inject fields. Callers that use this directly must set the four dependencies
    // themselves.
    return new MyDynamicPresenter(model, rootView);
  }
}
