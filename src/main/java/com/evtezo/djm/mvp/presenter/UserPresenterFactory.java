/*
 * Supplies UserPresenter instances for Dagger. Each get() pulls the login model and View2 for the
 * constructor, then sets the error handler, application, image loader and app manager through the
 * static inject methods of UserPresenterMembersInjector. Since the factory keeps providers, not
 * values, every call queries them anew and returns a new presenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.LoginContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six provider fields are assigned once and read only in get().
 */
public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final Provider<LoginContract2.Model> modelProvider;

  private final Provider<LoginContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserPresenterFactory(Provider<LoginContract2.Model> modelProvider,
      Provider<LoginContract2.View2> viewProvider,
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
  public UserPresenter get() {
    // The instance must exist before member injection, so construction comes first. The four
    // inject calls then follow in the same order as in UserPresenterMembersInjector.injectMembers.
    UserPresenter instance = new UserPresenter(modelProvider.get(), viewProvider.get());
    UserPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without calling any of them.
   */
  public static UserPresenterFactory create(Provider<LoginContract2.Model> modelProvider,
      Provider<LoginContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from constructor arguments alone, leaving its four injected members
   * unset.
   */
  public static UserPresenter newInstance(LoginContract2.Model model,
      LoginContract2.View2 rootView) {
    return new UserPresenter(model, rootView);
  }
}
