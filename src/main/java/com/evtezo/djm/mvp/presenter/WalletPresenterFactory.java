/*
 * Builds WalletPresenter objects from a BankCardInfoContract model and view taken from their
 * Providers. get() constructs the presenter, then sets its error handler, application, image
 * loader and app manager through WalletPresenter_MembersInjector's static setters. Each get()
 * queries all six providers and returns a new presenter. newInstance performs only the
 * construction step, leaving the four injected fields null.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.BankCardInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  private final Provider<BankCardInfoContract.BankCardInfoModel> modelProvider;

  private final Provider<BankCardInfoContract.BankCardInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletPresenterFactory(
      Provider<BankCardInfoContract.BankCardInfoModel> modelProvider,
      Provider<BankCardInfoContract.BankCardInfoView> viewProvider,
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
   * Static equivalent of the constructor; the providers are stored and none is read until get()
   * runs.
   */
  public static WalletPresenterFactory create(
      Provider<BankCardInfoContract.BankCardInfoModel> modelProvider,
      Provider<BankCardInfoContract.BankCardInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only calls the constructor; use get() for a presenter whose four injected fields are set.
   */
  public static WalletPresenter newInstance(
      BankCardInfoContract.BankCardInfoModel model, BankCardInfoContract.BankCardInfoView view) {
    return new WalletPresenter(model, view);
  }

  /**
   * Construction precedes the four setters, so the presenter cannot use the injected fields while
   * its constructor is running.
   */
  @Override
  public WalletPresenter get() {
    WalletPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WalletPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    WalletPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WalletPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WalletPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The returned presenter has all four fields assigned from whatever the providers returned.
    return instance;
  }
}
