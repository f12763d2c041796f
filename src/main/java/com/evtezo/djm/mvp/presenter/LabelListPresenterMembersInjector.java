/*
 * Fills the four injected fields of a LabelListPresenter that already exists. Each Provider is
 * stored at construction and read once per injectMembers call, in a fixed order: error handler,
 * application, image loader, then app manager. The static inject methods do the plain field writes
 * and can be called on their own by code that builds the presenter itself.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LabelListPresenterMembersInjector implements MembersInjector<LabelListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public LabelListPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LabelListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor, for callers that use the static factory form.
    return new LabelListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LabelListPresenter instance) {
    // Provider.get runs again on every injection, so whether presenters share one instance depends
    // on the provider's scope.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(LabelListPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the presenter's field directly, so this field must stay visible to this package, and
    // this class must stay in it.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LabelListPresenter instance,
      Application application) {
    // Like the other static writers, this sets one field and doesn't check for null.
    instance.application = application;
  }

  public static void injectImageLoader(LabelListPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LabelListPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
