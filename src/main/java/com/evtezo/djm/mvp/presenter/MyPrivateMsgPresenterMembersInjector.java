/*
 * Sets the four m-prefixed framework fields on a MyPrivateMsgPresenter that already exists. The
 * providers are kept as given. injectMembers pulls one value from each and assigns it through the
 * matching public static setter, in the order error handler, application, image loader, app
 * manager.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPrivateMsgPresenterMembersInjector implements MembersInjector<MyPrivateMsgPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyPrivateMsgPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only wraps the four providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<MyPrivateMsgPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyPrivateMsgPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MyPrivateMsgPresenter instance) {
    // Every call queries all four providers again, so each injected presenter gets whatever each
    // provider returns at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    // The app manager is set last. Nothing here depends on this order, because each setter only
    // assigns its own field.
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These static setters are also called from MyPrivateMsgPresenter_Factory, and changing a
   * signature breaks both classes.
   */
  public static void injectMErrorHandler(MyPrivateMsgPresenter instance,
      RxErrorHandler mErrorHandler) {
    // These setters write the fields directly from another class. mErrorHandler and the other
    // three targets must stay non-private and reachable within this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyPrivateMsgPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyPrivateMsgPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyPrivateMsgPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
