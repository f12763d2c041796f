/*
 * Supplies BankCardFinishPresenter instances to Dagger. get builds the presenter from a
 * NullContract model and View2 taken from their providers. It then fills the error handler,
 * application, image loader and app manager fields through static methods of
 * BankCardFinishPresenterInjector. The constructor runs before those calls because they write into
 * the finished object. create only forwards to the constructor. newInstance builds a presenter
 * from a given model and view and sets none of the four fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.NullContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankCardFinishPresenterFactory implements Factory<BankCardFinishPresenter> {
  private final Provider<NullContract.Model> modelProvider;

  private final Provider<NullContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BankCardFinishPresenterFactory(
      Provider<NullContract.Model> modelProvider,
      Provider<NullContract.View2> viewProvider,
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
   * Every call returns a new presenter and reads each of the six providers once. Whether the
   * values are shared across calls is decided by the provider bindings.
   */
  @Override
  public BankCardFinishPresenter get() {
    BankCardFinishPresenter instance =
        new BankCardFinishPresenter(modelProvider.get(), viewProvider.get());
    BankCardFinishPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BankCardFinishPresenterInjector.injectApplication(instance, applicationProvider.get());
    BankCardFinishPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BankCardFinishPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BankCardFinishPresenterFactory create(
      Provider<NullContract.Model> modelProvider,
      Provider<NullContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BankCardFinishPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Callers of this method must set the four injected fields themselves before the presenter uses
   * them.
   */
  public static BankCardFinishPresenter newInstance(NullContract.Model model,
      NullContract.View2 view) {
    return new BankCardFinishPresenter(model, view);
  }
}
