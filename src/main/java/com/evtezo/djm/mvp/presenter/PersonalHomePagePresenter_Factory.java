/*
 * Creates PersonalHomePagePresenter instances from a UserContract model and View2 view, then fills
 * the error handler, application, image loader and app manager through
 * PersonalHomePagePresenterMembersInjector. The six Providers are stored once. Each get call reads
 * every one of them again and returns a fresh presenter, so whether dependencies are shared is
 * decided by the Providers and not here.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalHomePagePresenter_Factory implements Factory<PersonalHomePagePresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalHomePagePresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only stores the Providers; nothing is resolved until get is called.
   */
  public static PersonalHomePagePresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalHomePagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Gives a presenter without field injection: the four fields stay unset until someone runs the
   * members injector on it.
   */
  public static PersonalHomePagePresenter newInstance(
      UserContract.Model model, UserContract.View2 rootView) {
    return new PersonalHomePagePresenter(model, rootView);
  }

  @Override
  public PersonalHomePagePresenter get() {
    // The model and view Providers are read before any field Provider, so a failure there leaves
    // no partly injected object behind.
    PersonalHomePagePresenter instance =
        new PersonalHomePagePresenter(modelProvider.get(), rootViewProvider.get());
    PersonalHomePagePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PersonalHomePagePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    PersonalHomePagePresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PersonalHomePagePresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // By this point all four field setters have run, in a fixed order.
    return instance;
  }
}
