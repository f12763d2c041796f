/*
 * Dagger factory that builds MainPresenter for the home banner screen. get() takes the model and
 * view from their providers for the constructor. It then sets the error handler, application,
 * image loader, app manager and RxPermissions through MainPresenterMembersInjector, so each call
 * returns a new, fully injected instance. create only wraps the providers, and provideInstance
 * builds a presenter from ready values without member injection.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.HomeBannerContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<HomeBannerContract.HomeBannerModel> modelProvider;
  private final Provider<HomeBannerContract.HomeBannerView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * The one provider beyond the other presenter factories here; it feeds the injectRxPermissions
   * step.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public MainPresenter_Factory(
      Provider<HomeBannerContract.HomeBannerModel> modelProvider,
      Provider<HomeBannerContract.HomeBannerView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Static entry point that wraps the seven providers in the order the constructor takes them; no
   * provider is called until get().
   */
  public static MainPresenter_Factory create(
      Provider<HomeBannerContract.HomeBannerModel> modelProvider, Provider<HomeBannerContract.HomeBannerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new MainPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
  }

  /**
   * Constructs a presenter from the model and view alone, so the five injected fields are not set
   * here.
   */
  public static MainPresenter provideInstance(
      HomeBannerContract.HomeBannerModel model, HomeBannerContract.HomeBannerView view) {
    return new MainPresenter(model, view);
  }

  @Override
  public MainPresenter get() {
    // Construction comes first because the member injectors write into an existing instance. Every
    // provider is asked again on each get(), so whether dependencies are shared depends on the
    // providers passed in.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MainPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }
}
