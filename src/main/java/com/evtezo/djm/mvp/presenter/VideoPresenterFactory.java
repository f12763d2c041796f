/*
 * Gives Dagger a way to build VideoPresenter objects. get() resolves the TheatreContract2 model
 * and View2, constructs the presenter with them, and then hands the error handler, application,
 * image loader and app manager to VideoPresenterMembersInjector's static setters. Construction and
 * field injection are separate steps, so those four fields are still null inside the constructor.
 * Providers are held from create on and queried again on every get(). Whether presenters share
 * objects therefore depends on how each provider is scoped.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.evtezo.djm.mvp.contract.TheatreContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPresenterFactory implements Factory<VideoPresenter> {
  private final Provider<TheatreContract2.Model> modelProvider;
  
  private final Provider<TheatreContract2.View2> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public VideoPresenterFactory(Provider<TheatreContract2.Model> modelProvider, Provider<TheatreContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
  public VideoPresenter get() {
    // Model and view are resolved first. If either provider throws, no presenter is returned and
    // no field injection happens.
    VideoPresenter videoPresenter =
        newInstance(this.modelProvider.get(), this.viewProvider.get());
    // Fields are filled one by one after construction, in the order the presenter declares them.
    VideoPresenterMembersInjector.injectErrorHandler(videoPresenter, this.errorHandlerProvider.get());
    VideoPresenterMembersInjector.injectApplication(videoPresenter, this.applicationProvider.get());
    VideoPresenterMembersInjector.injectImageLoader(videoPresenter, this.imageLoaderProvider.get());
    VideoPresenterMembersInjector.injectAppManager(videoPresenter, this.appManagerProvider.get());
    return videoPresenter;
  }
  
  public static VideoPresenterFactory create(Provider<TheatreContract2.Model> modelProvider, Provider<TheatreContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Only the constructor arguments are supplied here. A presenter built through this method alone
   * has none of its injected fields set.
   */
  public static VideoPresenter newInstance(TheatreContract2.Model model, TheatreContract2.View2 view) {
    return new VideoPresenter(model, view);
  }
}
