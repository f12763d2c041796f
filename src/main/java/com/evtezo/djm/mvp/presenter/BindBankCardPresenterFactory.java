/*
 * Creates BindBankCardPresenter objects for Dagger. It stores one provider each for the model, the
 * BankCardContract2.View2 screen, the RxErrorHandler, the Application, the ImageLoader and the
 * AppManager. get() pulls the model and view to call the presenter's constructor, then pushes the
 * other four into its fields through BindBankCardPresenterMembersInjector. The static newInstance
 * skips that second step and returns a presenter with only its constructor state.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.BankCardContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindBankCardPresenterFactory implements Factory<BindBankCardPresenter> {
  /**
   * Providers are held unread; get() is the only place that calls them, once per provider per
   * call.
   */
  private final Provider<BankCardContract2.Model> modelProvider;

  private final Provider<BankCardContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindBankCardPresenterFactory(
      Provider<BankCardContract2.Model> modelProvider,
      Provider<BankCardContract2.View2> viewProvider,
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
   * Static alternative to the constructor with the same arguments; it does not call any of the
   * providers.
   */
  public static BindBankCardPresenterFactory create(
      Provider<BankCardContract2.Model> modelProvider,
      Provider<BankCardContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindBankCardPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** This method simply returns the newly created instance using passed in parameters. */
  public static BindBankCardPresenter newInstance(
      BankCardContract2.Model model, BankCardContract2.View2 view) {
    return new BindBankCardPresenter(model, view);
  }

  @Override
  public BindBankCardPresenter get() {
    // Field injection follows construction, in the order error handler, application, image loader,
    // app manager, so the constructor must not use those fields.
    BindBankCardPresenter instance =
        new BindBankCardPresenter(modelProvider.get(), viewProvider.get());
        BindBankCardPresenterMembersInjector.injectRxErrorHandler(
        instance,
        errorHandlerProvider.get());
        BindBankCardPresenterMembersInjector.injectApplication(
        instance,
        applicationProvider.get());
        BindBankCardPresenterMembersInjector.injectImageLoader(
        instance,
        imageLoaderProvider.get());
        BindBankCardPresenterMembersInjector.injectAppManager(
        instance,
        appManagerProvider.get());
    // A new presenter is built on every call; nothing is shared between calls except what the
    // providers themselves return.
    return instance;
    }
}
