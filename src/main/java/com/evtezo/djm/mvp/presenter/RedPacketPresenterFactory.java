/*
 * Supplies RedPacketPresenter instances to Dagger. get constructs the presenter from a
 * BonusContract model and View2 taken from their providers. It then sets the error handler,
 * application, image loader and app manager through static methods of RedPacketPresenterInjector.
 * Those calls need the finished object, so construction comes first. create forwards to the
 * constructor. newInstance builds a presenter from a given model and view and sets none of the
 * four fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.BonusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RedPacketPresenterFactory implements Factory<RedPacketPresenter> {
  private final Provider<BonusContract.Model> modelProvider;

  private final Provider<BonusContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RedPacketPresenterFactory(
      Provider<BonusContract.Model> modelProvider,
      Provider<BonusContract.View2> viewProvider,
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
   * Each call returns a new presenter after one get call on every provider. The RedPacket
   * subscribers read presenter.application in their error paths, and that field is set here.
   */
  @Override
  public RedPacketPresenter get() {
    RedPacketPresenter instance =
        new RedPacketPresenter(modelProvider.get(), viewProvider.get());
    RedPacketPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RedPacketPresenterInjector.injectApplication(instance, applicationProvider.get());
    RedPacketPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RedPacketPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RedPacketPresenterFactory create(
      Provider<BonusContract.Model> modelProvider,
      Provider<BonusContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RedPacketPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Unlike get, this leaves application and the other three fields unset. The caller must assign
   * them before a subscriber's error path reads them.
   */
  public static RedPacketPresenter newInstance(BonusContract.Model model,
      BonusContract.View2 view) {
    return new RedPacketPresenter(model, view);
  }
}
