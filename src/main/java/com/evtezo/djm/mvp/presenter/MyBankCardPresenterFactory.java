/*
 * Builds MyBankCardPresenter instances for Dagger. get() first constructs the presenter from the
 * model and view providers. It then fills four field dependencies through
 * MyBankCardPresenter_MembersInjector. Each get() call pulls a value from all six providers, so
 * whether instances are shared depends on the providers passed in. create() wraps the providers in
 * a factory, while newInstance() only runs the constructor.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.evtezo.djm.mvp.contract.BankCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBankCardPresenterFactory implements Factory<MyBankCardPresenter> {
  /**
   * Providers are held instead of resolved values so that each get() call resolves its
   * dependencies at that moment.
   */
  private final Provider<BankCardContract.BankCardModel> modelProvider;

  private final Provider<BankCardContract.BankCardView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyBankCardPresenterFactory(
      Provider<BankCardContract.BankCardModel> modelProvider,
      Provider<BankCardContract.BankCardView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyBankCardPresenter get() {
    // Constructor injection has to come first because the field injections below need an existing
    // instance. Until they run, the four injected fields are unset.
    MyBankCardPresenter instance = new MyBankCardPresenter(modelProvider.get(), rootViewProvider.get());
    MyBankCardPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyBankCardPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyBankCardPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyBankCardPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyBankCardPresenterFactory create(
      Provider<BankCardContract.BankCardModel> modelProvider,
      Provider<BankCardContract.BankCardView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyBankCardPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This path does no member injection. The error handler, application, image loader and app
   * manager that get() sets are not assigned here, so the caller must inject them before using the
   * presenter.
   */
  public static MyBankCardPresenter newInstance(BankCardContract.BankCardModel model, BankCardContract.BankCardView rootView) {
    return new MyBankCardPresenter(model, rootView);
  }
}
