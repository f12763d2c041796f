/*
 * Dagger factory for WithdrawalPresenter. get builds the presenter from a WithdrawModel and
 * WithdrawView through newInstance. It then sets the error handler, Application, ImageLoader and
 * AppManager through WithdrawalPresenter_MembersInjector.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.WithdrawContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalPresenterFactory implements Factory<WithdrawalPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<WithdrawContract.WithdrawModel> modelProvider;

  private final Provider<WithdrawContract.WithdrawView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WithdrawalPresenterFactory(
      Provider<WithdrawContract.WithdrawModel> modelProvider,
      Provider<WithdrawContract.WithdrawView> viewProvider,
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
  public WithdrawalPresenter get() {
    // The constructor runs first and the four fields are set only afterwards, so they are not
    // available inside the constructor.
    WithdrawalPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler setter here is injectRxErrorHandler, matching the personal home page
    // factory rather than the report one.
    WithdrawalPresenter_MembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    WithdrawalPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WithdrawalPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WithdrawalPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static WithdrawalPresenterFactory create(
      Provider<WithdrawContract.WithdrawModel> modelProvider,
      Provider<WithdrawContract.WithdrawView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WithdrawalPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds from model and view alone, leaving the four injected fields for the caller; get uses
   * it, so both paths construct the presenter the same way.
   */
  public static WithdrawalPresenter newInstance(
      WithdrawContract.WithdrawModel model, WithdrawContract.WithdrawView view) {
    return new WithdrawalPresenter(model, view);
  }
}
