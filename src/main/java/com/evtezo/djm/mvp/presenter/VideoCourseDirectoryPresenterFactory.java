/*
 * Creates VideoCourseDirectoryPresenter objects for Dagger. The model, view, error handler,
 * application, image loader and app manager providers are held as given. get() builds a new
 * presenter from the first two, then passes the other four through
 * VideoCourseDirectoryPresenter_MembersInjector's static methods. newInstance does the
 * construction alone.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.VideoDirectoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCourseDirectoryPresenterFactory implements Factory<VideoCourseDirectoryPresenter> {
  private final Provider<VideoDirectoryContract.VideoDirectoryModel> modelProvider;

  private final Provider<VideoDirectoryContract.VideoDirectoryView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoCourseDirectoryPresenterFactory(Provider<VideoDirectoryContract.VideoDirectoryModel> modelProvider, Provider<VideoDirectoryContract.VideoDirectoryView> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the six providers without querying any of them.
   */
  public static VideoCourseDirectoryPresenterFactory create(Provider<VideoDirectoryContract.VideoDirectoryModel> modelProvider, Provider<VideoDirectoryContract.VideoDirectoryView> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoCourseDirectoryPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor-only path that skips all four inject calls. Any of those values the presenter
   * needs must be supplied another way.
   */
  public static VideoCourseDirectoryPresenter newInstance(VideoDirectoryContract.VideoDirectoryModel model, VideoDirectoryContract.VideoDirectoryView rootView) {
    return new VideoCourseDirectoryPresenter(model, rootView);
  }

  @Override
  public VideoCourseDirectoryPresenter get() {
    // Each call yields a distinct presenter. The model and view are requested first because the
    // constructor takes them.
    VideoCourseDirectoryPresenter instance = new VideoCourseDirectoryPresenter(modelProvider.get(), rootViewProvider.get());
    // Because injection follows construction, the presenter's constructor runs before the error
    // handler and the other three values are in place.
    VideoCourseDirectoryPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    VideoCourseDirectoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoCourseDirectoryPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoCourseDirectoryPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
