/*
 * Creates ShortCommentPresenter instances for Dagger. The comment model and View2 go through the
 * constructor, and the error handler, application, image loader and app manager are then set
 * through ShortCommentPresenterMembersInjector. Because providers are stored instead of values,
 * every get() queries all six again and yields a new presenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.CommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider field is set once by the constructor and read only inside get().
 */
public final class ShortCommentPresenterFactory implements Factory<ShortCommentPresenter> {
  private final Provider<CommentContract.Model> modelProvider;

  private final Provider<CommentContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShortCommentPresenterFactory(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View2> viewProvider,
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
  public ShortCommentPresenter get() {
    // Members can be assigned only after construction, so the four setter calls follow it in a
    // fixed order.
    ShortCommentPresenter instance = new ShortCommentPresenter(modelProvider.get(), viewProvider.get());
    ShortCommentPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    ShortCommentPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    ShortCommentPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    ShortCommentPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers in a new factory; none of them is queried here.
   */
  public static ShortCommentPresenterFactory create(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShortCommentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Uses constructor arguments alone, so the returned presenter has no error handler, application,
   * image loader or app manager until they are injected.
   */
  public static ShortCommentPresenter newInstance(CommentContract.Model model,
      CommentContract.View2 rootView) {
    return new ShortCommentPresenter(model, rootView);
  }
}
