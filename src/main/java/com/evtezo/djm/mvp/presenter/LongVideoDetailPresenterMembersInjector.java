/*
 * Injects the RxErrorHandler, Application, ImageLoader and AppManager into an existing
 * LongVideoDetailPresenter. The injector holds one Provider per field and resolves them only
 * inside injectMembers, in this order: error handler, application, image loader, app manager.
 * Every value passes through a public static setter that writes the presenter field directly, so
 * these setters can also be called on their own without an injector instance.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LongVideoDetailPresenterMembersInjector
    implements MembersInjector<LongVideoDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LongVideoDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * create does the same as calling the constructor, but returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<LongVideoDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LongVideoDetailPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LongVideoDetailPresenter instance) {
    // If a provider throws here, the fields set earlier keep their values and the later ones stay
    // untouched, because each assignment happens right after its get.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(
      LongVideoDetailPresenter instance, RxErrorHandler errorHandler) {
    // The field is written directly from this package, so the presenter field must stay
    // non-private for this class to compile.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      LongVideoDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      LongVideoDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      LongVideoDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
