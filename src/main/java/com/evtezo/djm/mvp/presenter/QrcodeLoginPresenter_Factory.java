/*
 * Produces QrcodeLoginPresenter objects for the dependency graph. get resolves the contract's
 * model and view, constructs the presenter through newInstance, and then sets four more
 * dependencies through the static setters of QrcodeLoginPresenter_MembersInjector. No instance is
 * cached, so every get call returns a new presenter and calls each of the six providers again.
 * create is a static shortcut for the constructor.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.QrcodeLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrcodeLoginPresenter_Factory implements Factory<QrcodeLoginPresenter> {
  /**
   * Supplies the QrcodeLoginContract.Model that is given to the constructor.
   */
  private final Provider<QrcodeLoginContract.Model> modelProvider;

  /**
   * Supplies the QrcodeLoginContract.View that is passed as rootView.
   */
  private final Provider<QrcodeLoginContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QrcodeLoginPresenter_Factory(
      Provider<QrcodeLoginContract.Model> modelProvider,
      Provider<QrcodeLoginContract.View> viewProvider,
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
  public QrcodeLoginPresenter get() {
    // The model and view are resolved first, in that order. The four field injections follow, so
    // the constructor runs before any of them are set.
    QrcodeLoginPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // A failure in any provider stops get before the presenter is returned.
    QrcodeLoginPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    QrcodeLoginPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    QrcodeLoginPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QrcodeLoginPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static QrcodeLoginPresenter_Factory create(
      Provider<QrcodeLoginContract.Model> modelProvider,
      Provider<QrcodeLoginContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers as given without checking them.
    return new QrcodeLoginPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static QrcodeLoginPresenter newInstance(QrcodeLoginContract.Model model,
      QrcodeLoginContract.View rootView) {
    // Builds the presenter without its injected fields. The error handler, application, image
    // loader and app manager are filled in by get or by the members injector.
    return new QrcodeLoginPresenter(model, rootView);
  }
}
