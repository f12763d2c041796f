/*
 * Supplies DetailCommentPresenter objects to Dagger. Each one is built from the comment model and
 * view, then DetailCommentPresenter_MembersInjector fills in the error handler, application, image
 * loader and app manager. This factory holds six providers and has no RxPermissions step. Every
 * get() returns a new presenter, create wraps the providers, and newInstance skips member
 * injection entirely.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.CommentContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailCommentPresenterFactory implements Factory<DetailCommentPresenter> {
  /**
   * The providers are stored once and are not read until get() runs. Building the factory
   * therefore resolves no dependencies.
   */
  private final Provider<CommentContract2.Model> modelProvider;

  private final Provider<CommentContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DetailCommentPresenterFactory(
      Provider<CommentContract2.Model> modelProvider,
      Provider<CommentContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Plain assignment with no checks, so a null provider only fails later, when get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DetailCommentPresenter get() {
    // Construct first, then inject: the injectors can only fill fields on an object that already
    // exists.
    DetailCommentPresenter instance = new DetailCommentPresenter(modelProvider.get(), viewProvider.get());
    // There are four member injections, in the order error handler, application, image loader, app
    // manager. Each one triggers one provider lookup per presenter built.
    DetailCommentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DetailCommentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DetailCommentPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DetailCommentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DetailCommentPresenterFactory create(
      Provider<CommentContract2.Model> modelProvider,
      Provider<CommentContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DetailCommentPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only model and view are set. A presenter made this way does not get the four injected members
   * that get() adds.
   */
  public static DetailCommentPresenter newInstance(CommentContract2.Model model, CommentContract2.View2 view) {
    return new DetailCommentPresenter(model, view);
  }
}
