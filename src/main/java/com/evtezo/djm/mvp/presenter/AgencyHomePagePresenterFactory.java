/*
 * Creates AgencyHomePagePresenter objects for Dagger in two stages. First the model and view
 * providers feed the constructor. Then the error handler, application, image loader and app
 * manager providers feed four static inject calls on AgencyHomePageMembersInjector. Each of the
 * six providers is read once per get() call, so whether callers receive shared or fresh
 * dependencies depends on how those providers are bound. create and the public constructor do the
 * same thing, and newInstance covers only the constructor stage.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.AgencyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgencyHomePagePresenterFactory implements Factory<AgencyHomePagePresenter> {
  private final Provider<AgencyContract.Model> modelProvider;

  private final Provider<AgencyContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgencyHomePagePresenterFactory(
      Provider<AgencyContract.Model> modelProvider,
      Provider<AgencyContract.View2> viewProvider,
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
   * A new presenter is built on every call, and this factory keeps no cached instance.
   */
  @Override
  public AgencyHomePagePresenter get() {
    // Constructor arguments are resolved first because the inject calls below need an existing
    // instance to work on.
    AgencyHomePagePresenter instance = new AgencyHomePagePresenter(modelProvider.get(), viewProvider.get());
    AgencyHomePageMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    AgencyHomePageMembersInjector.injectApplication(instance, applicationProvider.get());
    AgencyHomePageMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgencyHomePageMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AgencyHomePagePresenterFactory create(
      Provider<AgencyContract.Model> modelProvider,
      Provider<AgencyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgencyHomePagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Performs only the constructor stage, so the four injected dependencies stay unset unless the
   * caller injects them separately.
   */
  public static AgencyHomePagePresenter newInstance(AgencyContract.Model model, AgencyContract.View2 view) {
    return new AgencyHomePagePresenter(model, view);
  }
}
