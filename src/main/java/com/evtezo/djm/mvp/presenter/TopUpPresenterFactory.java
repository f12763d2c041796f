/*
 * Builds TopUpPresenter instances for Dagger. get passes the pay model and view from their
 * providers to the constructor, then sets five fields through the static setters of
 * TopUpPresenterMembersInjector. These are the four framework objects plus an RxPermissions
 * instance. Every call to get asks each provider again, so sharing depends on provider scope.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PayContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopUpPresenterFactory implements Factory<TopUpPresenter> {
  private final Provider<PayContract.Model> modelProvider;
  
  private final Provider<PayContract.View2> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  private final Provider<RxPermissions> rxPermissionsProvider;
  
  public TopUpPresenterFactory(Provider<PayContract.Model> modelProvider, Provider<PayContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }
  
  /**
   * Static entry point used in place of the constructor; it stores the seven providers and
   * resolves none of them until get runs.
   */
  public static TopUpPresenterFactory create(Provider<PayContract.Model> modelProvider, Provider<PayContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new TopUpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
  }
  
  /**
   * Builds a presenter from model and view only, leaving all five injected fields, including
   * rxPermissions, unset.
   */
  public static TopUpPresenter newInstance(PayContract.Model model, PayContract.View2 view) {
    return new TopUpPresenter(model, view);
  }
  
  @Override
  public TopUpPresenter get() {
    // The constructor sees only model and view, so it must not use any field set below.
    TopUpPresenter topUpPresenter = new TopUpPresenter(this.modelProvider.get(), this.viewProvider.get());
    TopUpPresenterMembersInjector.injectErrorHandler(topUpPresenter, this.errorHandlerProvider.get());
    TopUpPresenterMembersInjector.injectApplication(topUpPresenter, this.applicationProvider.get());
    TopUpPresenterMembersInjector.injectImageLoader(topUpPresenter, this.imageLoaderProvider.get());
    TopUpPresenterMembersInjector.injectAppManager(topUpPresenter, this.appManagerProvider.get());
    // RxPermissions is set last, but because each setter writes a separate field, the order of
    // these five calls has no effect.
    TopUpPresenterMembersInjector.injectRxPermissions(topUpPresenter, this.rxPermissionsProvider.get());
    return topUpPresenter;
  }
}
