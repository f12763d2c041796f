/*
 * Builds SearchPresenter instances for Dagger. get passes the search model and view from their
 * providers to the constructor, then sets four framework fields through the static setters of
 * SearchPresenter_MembersInjector, which name the error handler setter injectRxErrorHandler. Each
 * call to get asks every provider again, so sharing depends on provider scope.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.SearchKeywordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SearchKeywordContract.Model> modelProvider;
  
  private final Provider<SearchKeywordContract.View2> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public SearchPresenterFactory(Provider<SearchKeywordContract.Model> modelProvider, Provider<SearchKeywordContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static entry point used in place of the constructor; it stores the six providers and resolves
   * nothing until get is called.
   */
  public static SearchPresenterFactory create(Provider<SearchKeywordContract.Model> modelProvider, Provider<SearchKeywordContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Builds a presenter from model and view only, leaving its four injected fields unset.
   */
  public static SearchPresenter newInstance(SearchKeywordContract.Model model, SearchKeywordContract.View2 view) {
    return new SearchPresenter(model, view);
  }
  
  @Override
  public SearchPresenter get() {
    // The four fields are set only after the constructor returns, so the constructor cannot use
    // them.
    SearchPresenter searchPresenter = new SearchPresenter(this.modelProvider.get(), this.viewProvider.get());
    // Each setter writes its own field, so these calls can run in any order.
    SearchPresenter_MembersInjector.injectRxErrorHandler(searchPresenter, this.errorHandlerProvider.get());
    SearchPresenter_MembersInjector.injectApplication(searchPresenter, this.applicationProvider.get());
    SearchPresenter_MembersInjector.injectImageLoader(searchPresenter, this.imageLoaderProvider.get());
    SearchPresenter_MembersInjector.injectAppManager(searchPresenter, this.appManagerProvider.get());
    return searchPresenter;
  }
}
