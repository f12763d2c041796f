/*
 * Sets the RxErrorHandler, Application, ImageLoader and AppManager fields on a
 * SearchResultPresenter that is already constructed. A Provider for each dependency is kept in a
 * final field. injectMembers takes one value from each Provider and passes it to a static setter
 * that assigns the matching presenter field. Code that builds the presenter some other way can
 * call those setters directly for any single field.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPresenter_MembersInjector
    implements MembersInjector<SearchResultPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SearchResultPresenter_MembersInjector(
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
   * Equivalent to the constructor. It only stores the Providers and resolves nothing.
   */
  public static MembersInjector<SearchResultPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchResultPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SearchResultPresenter instance) {
    // The Providers are asked on every call, not cached here. Sharing between injected presenters
    // therefore depends entirely on the Providers supplied.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * No checks are made, and the given value, even null, replaces whatever the field held. The
   * other setters follow the same pattern.
   */
  public static void injectErrorHandler(
      SearchResultPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchResultPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchResultPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
