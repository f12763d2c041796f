/*
 * Builds TransactionRecordsPresenter instances. get creates the presenter from a model and a view
 * through its constructor, then fills its four field dependencies through the static setters of
 * TransactionRecordsPresenter_MembersInjector. Every dependency comes from a Provider passed in at
 * construction. Each get call asks every Provider again, so one factory can hand out many
 * presenters.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ReservedAltContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionRecordsPresenter_Factory
    implements Factory<TransactionRecordsPresenter> {
  /**
   * The model and view Providers feed the constructor. The other four Providers feed field
   * injection after construction.
   */
  private final Provider<ReservedAltContract.Model> modelProvider;

  private final Provider<ReservedAltContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TransactionRecordsPresenter_Factory(
      Provider<ReservedAltContract.Model> modelProvider,
      Provider<ReservedAltContract.View2> viewProvider,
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
  public TransactionRecordsPresenter get() {
    // The constructor arguments are resolved first. Field injection has to follow, because the
    // setters need an existing instance.
    TransactionRecordsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters run in a fixed order: error handler, application, image loader, app manager.
    // Each one reads its Provider only at this point.
    TransactionRecordsPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TransactionRecordsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TransactionRecordsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TransactionRecordsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. No Provider is called until get runs.
   */
  public static TransactionRecordsPresenter_Factory create(
      Provider<ReservedAltContract.Model> modelProvider,
      Provider<ReservedAltContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TransactionRecordsPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds a presenter without field injection. Its four injected fields stay null until the
   * setters are called.
   */
  public static TransactionRecordsPresenter newInstance(
      ReservedAltContract.Model model, ReservedAltContract.View2 view) {
    return new TransactionRecordsPresenter(model, view);
  }
}
