/*
 * Dagger factory that builds HomeDetailPresenter. get() calls the constructor with a model and
 * view from their providers, then fills the four injected fields through
 * HomeDetailPresenterMembersInjector's static setters. Each get() call creates a new presenter and
 * queries all six providers again, so this class itself keeps no instance for reuse. create() and
 * newInstance() are static entry points for building the factory and for constructing a presenter
 * without field injection.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ArticleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeDetailPresenterFactory implements Factory<HomeDetailPresenter> {
  private final Provider<ArticleContract.ArticleModel2> modelProvider;

  private final Provider<ArticleContract.ArticleView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeDetailPresenterFactory(Provider<ArticleContract.ArticleModel2> modelProvider,
      Provider<ArticleContract.ArticleView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Field injection happens only after construction, so the constructor cannot use rxErrorHandler,
   * application, imageLoader or appManager.
   */
  @Override
  public HomeDetailPresenter get() {
    HomeDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    HomeDetailPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    HomeDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HomeDetailPresenterFactory create(
      Provider<ArticleContract.ArticleModel2> modelProvider,
      Provider<ArticleContract.ArticleView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The returned presenter's injected fields stay null until the injector methods are called on
   * it.
   */
  public static HomeDetailPresenter newInstance(ArticleContract.ArticleModel2 model,
      ArticleContract.ArticleView rootView) {
    return new HomeDetailPresenter(model, rootView);
  }
}
