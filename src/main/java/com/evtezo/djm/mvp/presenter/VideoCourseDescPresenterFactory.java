/*
 * Creates VideoCourseDescPresenter objects from a PendingContract model and view. get() takes
 * those two from their providers for the constructor. It then fetches four framework services and
 * passes them to VideoCourseDescPresenterMembersInjector's static setters, which store them on the
 * new presenter. Every get() returns a new presenter and queries all six providers again. create()
 * builds the factory, and newInstance() runs the constructor alone.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PendingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCourseDescPresenterFactory
    implements Factory<VideoCourseDescPresenter> {
  /**
   * PendingModel and the PendingView in the next field are the only constructor inputs.
   */
  private final Provider<PendingContract.PendingModel> modelProvider;

  private final Provider<PendingContract.PendingView> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoCourseDescPresenterFactory(
      Provider<PendingContract.PendingModel> modelProvider,
      Provider<PendingContract.PendingView> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VideoCourseDescPresenter get() {
    // Construction must come first because the setters below need an instance to write into.
    VideoCourseDescPresenter instance =
        new VideoCourseDescPresenter(modelProvider.get(), rootViewProvider.get());
    // These run after the constructor, so its body cannot rely on the four services. The same
    // setters back the injector's injectMembers().
    VideoCourseDescPresenterMembersInjector.setErrorHandler(instance, mRxErrorHandlerProvider.get());
    VideoCourseDescPresenterMembersInjector.setApplication(instance, mApplicationProvider.get());
    VideoCourseDescPresenterMembersInjector.setImageLoader(instance, mImageLoaderProvider.get());
    VideoCourseDescPresenterMembersInjector.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VideoCourseDescPresenterFactory create(
      Provider<PendingContract.PendingModel> modelProvider,
      Provider<PendingContract.PendingView> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoCourseDescPresenterFactory(
        modelProvider,
        rootViewProvider,
        mRxErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter without the four services that get() writes.
   */
  public static VideoCourseDescPresenter newInstance(
      PendingContract.PendingModel model, PendingContract.PendingView rootView) {
    return new VideoCourseDescPresenter(model, rootView);
  }
}
