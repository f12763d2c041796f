/*
 * Dagger factory for RegisterPresenter that holds six providers. Each get call builds a new
 * presenter from the model and the view. It then fills in the error handler, application, image
 * loader and app manager through RegisterPresenter_MembersInjector before returning the presenter.
 * create is the static way to build the factory, and newInstance performs only the constructor
 * step.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.Model> model;
  private final Provider<RegisterContract.View2> view;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  /**
   * Stores the providers without calling them; their values are fetched only inside get, once per
   * provider per call.
   */
  public RegisterPresenterFactory(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandler = errorHandlerProvider;
    this.application = applicationProvider;
    this.imageLoader = imageLoaderProvider;
    this.appManager = appManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = newInstance(model.get(), view.get());
    // Member injection runs after construction, so the constructor cannot rely on these four
    // values. Each get call asks for fresh values, so whether presenters share them depends on how
    // the providers are scoped.
    RegisterPresenter_MembersInjector.injectRxErrorHandler(
        instance, errorHandler.get());
    RegisterPresenter_MembersInjector.injectApplication(instance, application.get());
    RegisterPresenter_MembersInjector.injectImageLoader(instance, imageLoader.get());
    RegisterPresenter_MembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }

  public static RegisterPresenterFactory create(
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor step only: a presenter built here lacks the four members that get injects
   * afterwards.
   */
  public static RegisterPresenter newInstance(RegisterContract.Model model,
      RegisterContract.View2 view) {
    return new RegisterPresenter(model, view);
  }
}
