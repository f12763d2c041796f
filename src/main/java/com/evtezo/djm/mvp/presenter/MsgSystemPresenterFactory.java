/*
 * Dagger factory for MsgSystemPresenter. It keeps six providers and builds the presenter from the
 * model and view. It then fills the presenter's error handler, Application, ImageLoader and
 * AppManager fields through the static setters of MsgSystemPresenterMembersInjector.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.SystemMsgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgSystemPresenterFactory implements Factory<MsgSystemPresenter> {
  private final Provider<SystemMsgContract.SystemMsgModel> modelProvider;

  private final Provider<SystemMsgContract.SystemMsgView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MsgSystemPresenterFactory(
      Provider<SystemMsgContract.SystemMsgModel> modelProvider,
      Provider<SystemMsgContract.SystemMsgView> viewProvider,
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

  @Override
  public MsgSystemPresenter get() {
    // The constructor must run before the fields can be set, so the injected fields are not yet
    // set inside the constructor and cannot be relied on there.
    MsgSystemPresenter instance =
        new MsgSystemPresenter(modelProvider.get(), viewProvider.get());
    MsgSystemPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MsgSystemPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MsgSystemPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MsgSystemPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor, letting callers build the factory without new.
   */
  public static MsgSystemPresenterFactory create(
      Provider<SystemMsgContract.SystemMsgModel> modelProvider,
      Provider<SystemMsgContract.SystemMsgView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MsgSystemPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds a presenter from model and view only; unlike get, it sets none of the four injected
   * fields, which are left for the caller.
   */
  public static MsgSystemPresenter newInstance(
      SystemMsgContract.SystemMsgModel model, SystemMsgContract.SystemMsgView view) {
    return new MsgSystemPresenter(model, view);
  }
}
