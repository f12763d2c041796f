/*
 * Supplies RecordSmallVideoEditPresenter objects. get() constructs one from a VideoPushContract
 * model and View2 taken from two providers. It then hands four framework services to
 * RecordSmallVideoEditPresenterMembersInjector's static setters, which assign them to the new
 * presenter's fields. Each get() call builds a separate presenter and calls every provider again.
 * create() packages providers into a factory, and newInstance() covers only the constructor step.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.VideoPushContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordSmallVideoEditPresenterFactory
    implements Factory<RecordSmallVideoEditPresenter> {
  /**
   * This provider and rootViewProvider are the constructor inputs; the other four providers serve
   * field injection.
   */
  private final Provider<VideoPushContract.Model> modelProvider;

  private final Provider<VideoPushContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordSmallVideoEditPresenterFactory(
      Provider<VideoPushContract.Model> modelProvider,
      Provider<VideoPushContract.View2> rootViewProvider,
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
  public RecordSmallVideoEditPresenter get() {
    // The model is fetched before the view, matching the constructor's parameter order.
    RecordSmallVideoEditPresenter instance =
        new RecordSmallVideoEditPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignment happens after construction, so the presenter's constructor cannot use these
    // services. The four setter calls do not depend on each other.
    RecordSmallVideoEditPresenterMembersInjector.setErrorHandler(
        instance, mRxErrorHandlerProvider.get());
    RecordSmallVideoEditPresenterMembersInjector.setApplication(
        instance, mApplicationProvider.get());
    RecordSmallVideoEditPresenterMembersInjector.setImageLoader(
        instance, mImageLoaderProvider.get());
    RecordSmallVideoEditPresenterMembersInjector.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RecordSmallVideoEditPresenterFactory create(
      Provider<VideoPushContract.Model> modelProvider,
      Provider<VideoPushContract.View2> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordSmallVideoEditPresenterFactory(
        modelProvider,
        rootViewProvider,
        mRxErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No setter runs here, so the returned presenter's service fields hold only what its own class
   * gives them until something injects them.
   */
  public static RecordSmallVideoEditPresenter newInstance(
      VideoPushContract.Model model, VideoPushContract.View2 rootView) {
    return new RecordSmallVideoEditPresenter(model, rootView);
  }
}
