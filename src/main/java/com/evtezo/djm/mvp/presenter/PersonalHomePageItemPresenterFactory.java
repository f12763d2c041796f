/*
 * Dagger factory for PersonalHomePageItemPresenter over the post-list contract. get builds the
 * presenter from a model and View2 through newInstance. It then sets the error handler,
 * Application, ImageLoader and AppManager through PersonalHomePageItemPresenter_MembersInjector.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PostListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalHomePageItemPresenterFactory implements Factory<PersonalHomePageItemPresenter> {
  private final Provider<PostListContract.Model> modelProvider;

  private final Provider<PostListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalHomePageItemPresenterFactory(
      Provider<PostListContract.Model> modelProvider,
      Provider<PostListContract.View2> viewProvider,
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
  public PersonalHomePageItemPresenter get() {
    // Construction goes through newInstance, so get and outside callers build the presenter the
    // same way. Field setting follows afterwards, so the injected fields are not set while the
    // constructor runs.
    PersonalHomePageItemPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The error handler setter on this injector is named injectRxErrorHandler, not
    // injectErrorHandler as in the report and system message injectors.
    PersonalHomePageItemPresenter_MembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    PersonalHomePageItemPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PersonalHomePageItemPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PersonalHomePageItemPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static PersonalHomePageItemPresenterFactory create(
      Provider<PostListContract.Model> modelProvider,
      Provider<PostListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalHomePageItemPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone; the four injected fields are left for the
   * caller to set.
   */
  public static PersonalHomePageItemPresenter newInstance(
      PostListContract.Model model, PostListContract.View2 view) {
    return new PersonalHomePageItemPresenter(model, view);
  }
}
