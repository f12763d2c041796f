/*
 * Builds TransactionRecordPresenter objects for Dagger. Each get call constructs a new presenter
 * from the model and view providers. It then fills the four injected fields through
 * TransactionRecordPresenter_MembersInjector, in order: error handler, application, image loader,
 * app manager. newInstance only runs the constructor and sets none of the injected fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.TranRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionRecordPresenterFactory implements Factory<TransactionRecordPresenter> {
  private final Provider<TranRecordContract.Model> modelProvider;

  private final Provider<TranRecordContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers; none are read until get is called.
   */
  public TransactionRecordPresenterFactory(
      Provider<TranRecordContract.Model> modelProvider,
      Provider<TranRecordContract.View2> rootViewProvider,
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
  public TransactionRecordPresenter get() {
    // Each call makes a new presenter; any sharing comes from the scope of whoever holds this
    // factory.
    TransactionRecordPresenter instance = new TransactionRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are injected after the constructor returns, so the constructor cannot use them yet.
    TransactionRecordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TransactionRecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TransactionRecordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TransactionRecordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TransactionRecordPresenterFactory create(
      Provider<TranRecordContract.Model> modelProvider,
      Provider<TranRecordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as the constructor, given as a static factory for generated code.
    return new TransactionRecordPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TransactionRecordPresenter newInstance(
      TranRecordContract.Model model, TranRecordContract.View2 rootView) {
    // Returns a presenter whose injected fields are still null; the caller must fill them before
    // the presenter makes requests.
    return new TransactionRecordPresenter(model, rootView);
  }
}
