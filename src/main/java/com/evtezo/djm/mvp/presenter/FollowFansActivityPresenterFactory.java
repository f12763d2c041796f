/*
 * Supplies FollowFansActivityPresenter instances to Dagger. get takes a ReservedContract2 model
 * and View2 from their providers and passes them to the presenter's constructor. It then sets the
 * error handler, application, image loader and app manager through static methods of
 * FollowFansActivityPresenterInjector. Construction has to come first because those methods write
 * into the new object. create is a static shortcut to the constructor. newInstance builds a
 * presenter from a given model and view and sets none of the four fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ReservedContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowFansActivityPresenterFactory implements Factory<FollowFansActivityPresenter> {
  private final Provider<ReservedContract2.Model> modelProvider;

  private final Provider<ReservedContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowFansActivityPresenterFactory(
      Provider<ReservedContract2.Model> modelProvider,
      Provider<ReservedContract2.View2> viewProvider,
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
   * Each call builds a new presenter and calls get once on all six providers. Whether the
   * dependencies themselves are shared depends on how those providers are bound.
   */
  @Override
  public FollowFansActivityPresenter get() {
    FollowFansActivityPresenter instance =
        new FollowFansActivityPresenter(modelProvider.get(), viewProvider.get());
    FollowFansActivityPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FollowFansActivityPresenterInjector.injectApplication(instance, applicationProvider.get());
    FollowFansActivityPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FollowFansActivityPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FollowFansActivityPresenterFactory create(
      Provider<ReservedContract2.Model> modelProvider,
      Provider<ReservedContract2.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowFansActivityPresenterFactory(modelProvider, viewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A presenter made here lacks the four field values that get sets. The caller must supply them
   * before the presenter relies on them.
   */
  public static FollowFansActivityPresenter newInstance(ReservedContract2.Model model,
      ReservedContract2.View2 view) {
    return new FollowFansActivityPresenter(model, view);
  }
}
