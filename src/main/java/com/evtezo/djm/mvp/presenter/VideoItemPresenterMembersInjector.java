/*
 * Dagger members injector that fills four members of an existing VideoItemPresenter: the error
 * handler, application, image loader and app manager. The instance holds one provider per member.
 * injectMembers pulls a value from each provider and passes it to the matching static setter. Each
 * setter assigns the presenter's field directly, so the setters can also be called with values
 * obtained some other way.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoItemPresenterMembersInjector implements MembersInjector<VideoItemPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public VideoItemPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<VideoItemPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoItemPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Every call asks each provider for a value, so sharing between presenters depends on the
   * provider's scope. No field is checked first, so existing values are overwritten.
   */
  @Override
  public void injectMembers(VideoItemPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(VideoItemPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment requires the field to be visible from this package, so it cannot be made
    // private.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VideoItemPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VideoItemPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VideoItemPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
