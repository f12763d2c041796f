/*
 * Dagger member injector for SearchMusicPresenter. injectMembers takes one value from each of its
 * four providers, in the order error handler, application, image loader, app manager. It writes
 * each value into the presenter's fields through static setters, which can also be called directly
 * after constructing the presenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchMusicPresenterMembersInjector implements MembersInjector<SearchMusicPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchMusicPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface so callers need only
   * injectMembers.
   */
  public static MembersInjector<SearchMusicPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SearchMusicPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SearchMusicPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(SearchMusicPresenter instance,
      RxErrorHandler errorHandler) {
    // A plain field write with no check, so whatever the provider returned is stored as it is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchMusicPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchMusicPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchMusicPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
