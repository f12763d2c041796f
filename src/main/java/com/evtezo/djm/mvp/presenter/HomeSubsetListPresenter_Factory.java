/*
 * Builds HomeSubsetListPresenter objects, passing the model and view through the constructor and
 * then setting the error handler, application, image loader and app manager through
 * HomeSubsetListPresenterMembersInjector. The six Providers are fixed at construction. get draws
 * one value from each of them on every call, so every get returns a new presenter, while whether
 * its dependencies are shared rests on the Providers.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.HomeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeSubsetListPresenter_Factory implements Factory<HomeSubsetListPresenter> {
  private final Provider<HomeListContract.HomeListModel> modelProvider;

  private final Provider<HomeListContract.HomeListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeSubsetListPresenter_Factory(
      Provider<HomeListContract.HomeListModel> modelProvider,
      Provider<HomeListContract.HomeListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that only wraps the constructor; it stores the Providers without calling them.
   */
  public static HomeSubsetListPresenter_Factory create(
      Provider<HomeListContract.HomeListModel> modelProvider,
      Provider<HomeListContract.HomeListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeSubsetListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the constructor alone, so the four injected fields stay unset until the caller injects
   * them separately.
   */
  public static HomeSubsetListPresenter newInstance(
      HomeListContract.HomeListModel model, HomeListContract.HomeListView rootView) {
    return new HomeSubsetListPresenter(model, rootView);
  }

  @Override
  public HomeSubsetListPresenter get() {
    // Constructor arguments are resolved first, then fields, so a presenter returned here has
    // every field set before it leaves get.
    HomeSubsetListPresenter instance =
        new HomeSubsetListPresenter(modelProvider.get(), rootViewProvider.get());
    HomeSubsetListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    // The setters run in the same order as a members injector would use: error handler,
    // application, image loader, app manager.
    HomeSubsetListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeSubsetListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeSubsetListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
