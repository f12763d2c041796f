/*
 * Produces Guide2Presenter instances for Dagger from a GuideContract model and View2 screen. get()
 * builds the presenter with those two, then assigns the RxErrorHandler, Application, ImageLoader
 * and AppManager through Guide2PresenterMembersInjector. A presenter from get() is therefore
 * complete, while one from newInstance has only what its constructor sets.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.GuideContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Guide2PresenterFactory implements Factory<Guide2Presenter> {
  /**
   * Each provider is queried once inside every get() call and never at construction time.
   */
  private final Provider<GuideContract.Model> modelProvider;

  private final Provider<GuideContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public Guide2PresenterFactory(
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.errorHandlerProvider = errorHandlerProvider;

    this.applicationProvider = applicationProvider;

    this.imageLoaderProvider = imageLoaderProvider;

    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the six providers in a new factory without resolving any of them.
   */
  public static Guide2PresenterFactory create(
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new Guide2PresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** This method simply returns the newly created instance using passed in parameters. */
  public static Guide2Presenter newInstance(
      GuideContract.Model model, GuideContract.View2 view) {
    // Callers using this path must set the four injected fields themselves if the presenter needs
    // them.
    return new Guide2Presenter(model, view);
  }

  @Override
  public Guide2Presenter get() {
    // Constructor first, field setters second: any code in the Guide2Presenter constructor runs
    // before application, error handler, image loader and app manager are assigned.
    Guide2Presenter instance = new Guide2Presenter(modelProvider.get(), viewProvider.get());
        Guide2PresenterMembersInjector.injectRxErrorHandler(
        instance,
        errorHandlerProvider.get());
        Guide2PresenterMembersInjector.injectApplication(
        instance,
        applicationProvider.get());
        Guide2PresenterMembersInjector.injectImageLoader(
        instance,
        imageLoaderProvider.get());
        Guide2PresenterMembersInjector.injectAppManager(
        instance,
        appManagerProvider.get());
    // No caching: every call returns a different presenter.
    return instance;
    }
}
