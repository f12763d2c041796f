package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four field-injected members of TransactionRecordsPresenter from their providers.
 */
public final class TransactionRecordsPresenter_MembersInjector implements MembersInjector<TransactionRecordsPresenter> {
  /**
   * These providers are read only inside injectMembers, never in the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * No null check: a null provider only fails when injectMembers calls get() on it.
   */
  public TransactionRecordsPresenter_MembersInjector(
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
   * Static factory that only wraps the four providers; nothing is read from them until injection.
   */
  public static MembersInjector<TransactionRecordsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TransactionRecordsPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is asked once per injection, in this order; a provider that returns a new object
   * each time gives each presenter its own instance.
   */
  @Override
  public void injectMembers(TransactionRecordsPresenter instance) {
    // If a provider throws, the fields after it stay unset, because the error handler is set first
    // and the app manager last.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static setters write the package-private fields directly, so the presenter must be in this
   * package and its fields must not be private.
   */
  public static void injectErrorHandler(TransactionRecordsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Each setter replaces any earlier value, so a second injection overwrites the first.
   */
  public static void injectApplication(TransactionRecordsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TransactionRecordsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This field is named mAppManager, unlike the other three, so a rename must keep this assignment
   * in step.
   */
  public static void injectAppManager(TransactionRecordsPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
