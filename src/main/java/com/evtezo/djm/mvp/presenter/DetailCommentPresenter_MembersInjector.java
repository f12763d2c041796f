/*
 * Sets the four field dependencies of a DetailCommentPresenter after it has been built: the
 * RxErrorHandler, Application, ImageLoader and AppManager. The constructor stores one Provider for
 * each. injectMembers then pulls a value from each Provider and writes it through a matching
 * static setter, so the presenter gets all four fields in one call. The setters are public and
 * static, so other code can fill a single field without creating this class.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailCommentPresenter_MembersInjector
    implements MembersInjector<DetailCommentPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public DetailCommentPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Works the same as the constructor. The Providers are only stored here and are first called in
   * injectMembers.
   */
  public static MembersInjector<DetailCommentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DetailCommentPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DetailCommentPresenter instance) {
    // Each call asks every Provider again, so injecting a second presenter may give it the same
    // objects or new ones, depending on the Providers given.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the field as given. A null handler is stored without complaint, like every other
   * setter here.
   */
  public static void injectErrorHandler(
      DetailCommentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DetailCommentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      DetailCommentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DetailCommentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
