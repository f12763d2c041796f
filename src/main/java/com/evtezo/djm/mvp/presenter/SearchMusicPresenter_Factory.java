/*
 * Supplies SearchMusicPresenter objects. get calls the constructor with a model and view taken
 * from their Providers, then sets the error handler, application, image loader and app manager
 * with SearchMusicPresenterMembersInjector. No instance is cached here, so each get yields a new
 * presenter, and each Provider is read once per get.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.MusicSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchMusicPresenter_Factory implements Factory<SearchMusicPresenter> {
  private final Provider<MusicSearchContract.Model> modelProvider;

  private final Provider<MusicSearchContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchMusicPresenter_Factory(
      Provider<MusicSearchContract.Model> modelProvider,
      Provider<MusicSearchContract.View2> rootViewProvider,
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
   * Does the same as the constructor, as a static entry point that resolves nothing.
   */
  public static SearchMusicPresenter_Factory create(
      Provider<MusicSearchContract.Model> modelProvider,
      Provider<MusicSearchContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchMusicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Leaves the four injected fields unset; the caller must run the members injector before the
   * presenter uses them.
   */
  public static SearchMusicPresenter newInstance(
      MusicSearchContract.Model model, MusicSearchContract.View2 rootView) {
    return new SearchMusicPresenter(model, rootView);
  }

  @Override
  public SearchMusicPresenter get() {
    SearchMusicPresenter instance =
        new SearchMusicPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection always follows construction, so these fields are never set while the
    // constructor runs.
    SearchMusicPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchMusicPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SearchMusicPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchMusicPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // If a Provider throws partway, the call ends without a return value, so a half-injected
    // presenter does not escape.
    return instance;
  }
}
