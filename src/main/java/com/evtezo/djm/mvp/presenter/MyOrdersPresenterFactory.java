/*
 * Builds MyOrdersPresenter objects. get() constructs one from an OrderListContract model and view
 * taken from two providers. It then writes four framework services into the presenter through
 * MyOrdersPresenterMembersInjector's static setters, which assign the mErrorHandler, mApplication,
 * mImageLoader and mAppManager fields. Every get() makes a new presenter and queries all six
 * providers again. create() builds the factory from its providers, and newInstance() runs only the
 * constructor.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.OrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrdersPresenterFactory implements Factory<MyOrdersPresenter> {
  /**
   * Only this provider and rootViewProvider reach the constructor.
   */
  private final Provider<OrderListContract.OrderListModel> modelProvider;

  private final Provider<OrderListContract.OrderListView> rootViewProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyOrdersPresenterFactory(
      Provider<OrderListContract.OrderListModel> modelProvider,
      Provider<OrderListContract.OrderListView> rootViewProvider,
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
  public MyOrdersPresenter get() {
    // The presenter must exist before its fields can be written, so the constructor runs without
    // those four services available.
    MyOrdersPresenter instance =
        new MyOrdersPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the same setters as MyOrdersPresenterMembersInjector.injectMembers(), so both injection
    // paths fill the same fields.
    MyOrdersPresenterMembersInjector.setErrorHandler(instance, mRxErrorHandlerProvider.get());
    MyOrdersPresenterMembersInjector.setApplication(instance, mApplicationProvider.get());
    MyOrdersPresenterMembersInjector.setImageLoader(instance, mImageLoaderProvider.get());
    MyOrdersPresenterMembersInjector.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyOrdersPresenterFactory create(
      Provider<OrderListContract.OrderListModel> modelProvider,
      Provider<OrderListContract.OrderListView> rootViewProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyOrdersPresenterFactory(
        modelProvider,
        rootViewProvider,
        mRxErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four service fields this method never writes.
   */
  public static MyOrdersPresenter newInstance(
      OrderListContract.OrderListModel model, OrderListContract.OrderListView rootView) {
    return new MyOrdersPresenter(model, rootView);
  }
}
