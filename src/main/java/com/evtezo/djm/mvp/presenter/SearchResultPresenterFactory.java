/*
 * Dagger factory for SearchResultPresenter. Each get() builds a new presenter from the search
 * model and view, then uses SearchResultPresenter_MembersInjector to fill in the error handler,
 * application, image loader and app manager. The six providers are fixed when the factory is made
 * and are queried afresh for every presenter. create builds the factory from the providers, and
 * newInstance builds a bare presenter without those four injections.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.SearchContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPresenterFactory implements Factory<SearchResultPresenter> {
  /**
   * Provider for the constructor's model argument; it is read once per get().
   */
  private final Provider<SearchContract2.Model> modelProvider;

  private final Provider<SearchContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SearchResultPresenterFactory(
      Provider<SearchContract2.Model> modelProvider,
      Provider<SearchContract2.View2> viewProvider,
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
  public SearchResultPresenter get() {
    // The instance is created before the injector calls because they fill fields on it.
    SearchResultPresenter instance = new SearchResultPresenter(modelProvider.get(), viewProvider.get());
    // Four member fields are filled one after another; each fill makes a fresh call to its
    // provider.
    SearchResultPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchResultPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SearchResultPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchResultPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SearchResultPresenterFactory create(
      Provider<SearchContract2.Model> modelProvider,
      Provider<SearchContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchResultPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a presenter with model and view only; the error handler, application, image loader and
   * app manager are not set.
   */
  public static SearchResultPresenter newInstance(SearchContract2.Model model, SearchContract2.View2 view) {
    return new SearchResultPresenter(model, view);
  }
}
