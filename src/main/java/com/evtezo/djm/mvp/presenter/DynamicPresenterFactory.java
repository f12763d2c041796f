/*
 * Produces DynamicPresenter objects. get() constructs one from a DynamicContract model and view
 * taken from two providers. It then passes four more provided services to
 * DynamicPresenterMembersInjector's static inject methods for the same instance. Each get() call
 * builds a new presenter and queries all six providers again. create() wraps a set of providers in
 * a factory, while newInstance() performs only the constructor step.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.DynamicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicPresenterFactory implements Factory<DynamicPresenter> {
  /**
   * This provider and the view provider below feed the constructor; the remaining four feed the
   * inject calls made after construction.
   */
  private final Provider<DynamicContract.Model> modelProvider;

  private final Provider<DynamicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DynamicPresenterFactory(
      Provider<DynamicContract.Model> modelProvider,
      Provider<DynamicContract.View> rootViewProvider,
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
  public DynamicPresenter get() {
    // Construction comes first because the inject calls below need an existing instance to receive
    // their values.
    DynamicPresenter instance =
        new DynamicPresenter(modelProvider.get(), rootViewProvider.get());
    // These four calls run after the constructor returns, so the constructor cannot see the values
    // they pass.
    DynamicPresenterMembersInjector.injectErrorHandler(instance, mRxErrorHandlerProvider.get());
    DynamicPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    DynamicPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    DynamicPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DynamicPresenterFactory create(
      Provider<DynamicContract.Model> modelProvider,
      Provider<DynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DynamicPresenterFactory(
        modelProvider,
        rootViewProvider,
        mRxErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Uses the constructor alone and makes none of the four inject calls that get() makes. A caller
   * that needs those services must supply them separately.
   */
  public static DynamicPresenter newInstance(
      DynamicContract.Model model, DynamicContract.View rootView) {
    return new DynamicPresenter(model, rootView);
  }
}
