/*
 * Builds VideoItemPresenter objects for Dagger from the home video list model and view providers.
 * Each get() call constructs a new presenter, then sets its error handler, application, image
 * loader and app manager through the static methods of VideoItemPresenterMembersInjector.
 * newInstance returns right after the constructor, leaving those fields unset.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.HomeVideoListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoItemPresenterFactory implements Factory<VideoItemPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection in
   * get().
   */
  private final Provider<HomeVideoListContract.HomeVideoListModel> modelProvider;

  private final Provider<HomeVideoListContract.HomeVideoListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoItemPresenterFactory(
      Provider<HomeVideoListContract.HomeVideoListModel> modelProvider,
      Provider<HomeVideoListContract.HomeVideoListView> viewProvider,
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

  /**
   * Returns a new factory holding the given providers; nothing is resolved until get().
   */
  public static VideoItemPresenterFactory create(
      Provider<HomeVideoListContract.HomeVideoListModel> modelProvider,
      Provider<HomeVideoListContract.HomeVideoListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoItemPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** This method simply returns the newly created instance using passed in parameters. */
  public static VideoItemPresenter newInstance(
      HomeVideoListContract.HomeVideoListModel model, HomeVideoListContract.HomeVideoListView view) {
    return new VideoItemPresenter(model, view);
  }

  @Override
  public VideoItemPresenter get() {
    // The presenter exists before its injected fields do, so its constructor cannot use the error
    // handler, application, image loader or app manager.
    VideoItemPresenter instance =
        new VideoItemPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is called once here; if one throws, the fields after it stay unset and no
        // presenter is returned.
        VideoItemPresenterMembersInjector.injectErrorHandler(
        instance,
        errorHandlerProvider.get());
        VideoItemPresenterMembersInjector.injectApplication(
        instance,
        applicationProvider.get());
        VideoItemPresenterMembersInjector.injectImageLoader(
        instance,
        imageLoaderProvider.get());
        VideoItemPresenterMembersInjector.injectAppManager(
        instance,
        appManagerProvider.get());
    // Each call hands back a new presenter; the factory holds no instance of its own.
    return instance;
    }
}
