/*
 * Builds DynamicFollowPresenter instances for Dagger. Its constructor takes the follow/praise
 * model and View2, and four framework objects are then set as members through
 * DynamicFollowPresenterMembersInjector. The factory holds providers rather than values, so each
 * get() asks every provider again and returns a new presenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.FollowPraiseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Six providers, one per dependency, assigned once in the constructor and never changed.
 */
public final class DynamicFollowPresenterFactory implements Factory<DynamicFollowPresenter> {
  private final Provider<FollowPraiseContract.Model> modelProvider;

  private final Provider<FollowPraiseContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DynamicFollowPresenterFactory(Provider<FollowPraiseContract.Model> modelProvider,
      Provider<FollowPraiseContract.View2> viewProvider,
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

  @Override
  public DynamicFollowPresenter get() {
    // The constructor step must come first because members can only be set on an existing
    // instance. The four setters then run in a fixed order: error handler, application, image
    // loader, app manager.
    DynamicFollowPresenter instance = new DynamicFollowPresenter(modelProvider.get(), viewProvider.get());
    DynamicFollowPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    DynamicFollowPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    DynamicFollowPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    DynamicFollowPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; no provider is called until get().
   */
  public static DynamicFollowPresenterFactory create(
      Provider<FollowPraiseContract.Model> modelProvider,
      Provider<FollowPraiseContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DynamicFollowPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from ready values using constructor arguments only. Its error handler,
   * application, image loader and app manager stay unset until a members injector fills them.
   */
  public static DynamicFollowPresenter newInstance(FollowPraiseContract.Model model,
      FollowPraiseContract.View2 rootView) {
    return new DynamicFollowPresenter(model, rootView);
  }
}
