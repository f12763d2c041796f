/*
 * Dagger factory that builds a MusicLibPresenter. get constructs the presenter from the model and
 * view providers. It then fills the four remaining fields through
 * MusicLibPresenterMembersInjector's static setters, so the presenter is fully wired before it is
 * returned. create wraps six providers. newInstance builds a presenter from a model and a view
 * alone, with no field injection.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.MusicLibContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicLibPresenterFactory implements Factory<MusicLibPresenter> {
  private final Provider<MusicLibContract.MusicLibModel2> modelProvider;

  private final Provider<MusicLibContract.MusicLibView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MusicLibPresenterFactory(Provider<MusicLibContract.MusicLibModel2> modelProvider, Provider<MusicLibContract.MusicLibView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MusicLibPresenter get() {
    // Constructor arguments are resolved first, because field injection can only happen once the
    // object exists.
    MusicLibPresenter instance = new MusicLibPresenter(modelProvider.get(), viewProvider.get());
    // Uses the injector's static setters directly instead of a MembersInjector instance. Each
    // provider is asked exactly once per get.
    MusicLibPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MusicLibPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MusicLibPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MusicLibPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MusicLibPresenterFactory create(
      Provider<MusicLibContract.MusicLibModel2> modelProvider, Provider<MusicLibContract.MusicLibView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MusicLibPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This code leaves errorHandler, application, imageLoader and appManager unassigned. Something
   * else must inject them if they are needed.
   */
  public static MusicLibPresenter newInstance(MusicLibContract.MusicLibModel2 model, MusicLibContract.MusicLibView rootView) {
    return new MusicLibPresenter(model, rootView);
  }
}
