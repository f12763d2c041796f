/*
 * Dagger factory for ReportPresenter. It holds six providers and builds the presenter from a
 * ReportContract model and View2. It then sets the error handler, Application, ImageLoader and
 * AppManager through the static setters of ReportPresenterMembersInjector.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterFactory implements Factory<ReportPresenter> {
  private final Provider<ReportContract.Model> modelProvider;

  private final Provider<ReportContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReportPresenterFactory(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View2> viewProvider,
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

  @Override
  public ReportPresenter get() {
    // The constructor runs before any field is set, so the four injected fields are unset while it
    // runs.
    ReportPresenter instance = new ReportPresenter(modelProvider.get(), viewProvider.get());
    // These are the same setters that ReportPresenterMembersInjector.injectMembers uses, so both
    // paths fill the fields in the same order.
    ReportPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReportPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReportPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReportPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static ReportPresenterFactory create(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReportPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds from model and view only, without the field injection that get performs, so the error
   * handler and the other three injected fields are left as the presenter declares them.
   */
  public static ReportPresenter newInstance(ReportContract.Model model, ReportContract.View2 view) {
    return new ReportPresenter(model, view);
  }
}
