package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.StubContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that gives a new MyPrivateMsgPresenter on every get call, with no caching.
 */
public final class MyPrivateMsgPresenter_Factory implements Factory<MyPrivateMsgPresenter> {
  private final Provider<StubContract.StubModel> modelProvider;

  private final Provider<StubContract.StubView> rootViewProvider;

  /**
   * The m prefix on these providers carries through to the injector setters, e.g.
   * injectMErrorHandler writes the handler.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The six providers are stored, and none is queried. A null one fails with NullPointerException
   * only inside get().
   */
  public MyPrivateMsgPresenter_Factory(Provider<StubContract.StubModel> modelProvider, Provider<StubContract.StubView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MyPrivateMsgPresenter_Factory create(Provider<StubContract.StubModel> modelProvider, Provider<StubContract.StubView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyPrivateMsgPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with only the model and view; the four injected fields stay unset until
   * someone assigns them.
   */
  public static MyPrivateMsgPresenter newInstance(StubContract.StubModel model, StubContract.StubView rootView) {
    // get() builds the presenter with its own constructor call rather than through this method.
    // Any change to construction must be made in both places.
    return new MyPrivateMsgPresenter(model, rootView);
  }

  @Override
  public MyPrivateMsgPresenter get() {
    // The model and root view go through the constructor; the other four dependencies are set on
    // the new instance afterwards, so the constructor must not use them.
    MyPrivateMsgPresenter instance = new MyPrivateMsgPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection uses the static setters of MyPrivateMsgPresenterMembersInjector, so field names
    // and setters have to match across both classes.
    MyPrivateMsgPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyPrivateMsgPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyPrivateMsgPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyPrivateMsgPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // If any get() throws first, the caller never receives the half-filled presenter.
    return instance;
  }
}
