/*
 * Fills the four framework fields of an already built MsgInteractionPresenter. injectMembers reads
 * each stored provider once and passes the value to a static setter that assigns the field
 * directly. MsgInteractionPresenterFactory calls the same setters right after construction. Each
 * call to injectMembers fetches new values from the providers and overwrites whatever the fields
 * held.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgInteractionPresenterMembersInjector implements MembersInjector<MsgInteractionPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, and nothing is read from them until injectMembers runs.
   */
  public MsgInteractionPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A static factory that returns the MembersInjector interface and keeps the concrete type hidden.
   */
  public static MembersInjector<MsgInteractionPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MsgInteractionPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MsgInteractionPresenter instance) {
    // Fields are filled in this order. If a provider throws, the fields already assigned stay set
    // and the later ones stay untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, so the presenter's fields must be visible from this package. A null
   * argument simply stores null.
   */
  public static void injectErrorHandler(MsgInteractionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MsgInteractionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MsgInteractionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MsgInteractionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
