/*
 * Fills the four field dependencies of a TransactionRecordPresenter once it exists: the
 * RxErrorHandler, Application, ImageLoader and AppManager. Each dependency has its own Provider,
 * stored at construction. injectMembers reads every Provider and passes the values to static
 * setters that write the presenter's fields. The app manager is written to the field named
 * mAppManager, which is the name the presenter declares.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionRecordPresenter_MembersInjector
    implements MembersInjector<TransactionRecordPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TransactionRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor. The Providers are held and not called yet.
   */
  public static MembersInjector<TransactionRecordPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TransactionRecordPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TransactionRecordPresenter instance) {
    // Every call reads all four Providers again. Whether two presenters share one object therefore
    // depends on those Providers, not on this class.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the handler as given with no null check. The other setters work the same way.
   */
  public static void injectErrorHandler(
      TransactionRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TransactionRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      TransactionRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This setter targets mAppManager, unlike the other injectors here, which write a field named
   * appManager. It has to match the presenter's own field name.
   */
  public static void injectAppManager(TransactionRecordPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
