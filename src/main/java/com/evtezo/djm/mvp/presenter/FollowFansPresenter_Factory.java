package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.FollowListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FollowFansPresenter. The model and view go in through the constructor, and
 * the remaining dependencies are set as fields afterwards.
 */
public final class FollowFansPresenter_Factory implements Factory<FollowFansPresenter> {
  private final Provider<FollowListContract.Model> modelProvider;

  /**
   * The view type is FollowListContract.View2. The provider and the constructor must agree on it.
   */
  private final Provider< FollowListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The six providers are stored, and none is queried here. A null provider only fails, with
   * NullPointerException, when get() runs.
   */
  public FollowFansPresenter_Factory(
      Provider<FollowListContract.Model> modelProvider,
      Provider< FollowListContract.View2> viewProvider,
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
   * Static entry point used by the component. It only stores the providers and asks none of them
   * for a value.
   */
  public static FollowFansPresenter_Factory create(
      Provider<FollowListContract.Model> modelProvider,
      Provider< FollowListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowFansPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter with its constructor arguments only. The error handler, application,
   * image loader and app manager are still unset on the returned instance.
   */
  public static FollowFansPresenter newInstance(
      FollowListContract.Model model, FollowListContract.View2 view) {
    return new FollowFansPresenter(model, view);
  }

  @Override
  public FollowFansPresenter get() {
    // Every call to get() builds a new presenter and pulls a fresh value from each provider. The
    // field injection has to follow the constructor because it needs the instance to exist.
    FollowFansPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters live in FollowFansPresenterMembersInjector, so its method names must match these
    // calls. Each setter needs the instance built on the previous step.
    FollowFansPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FollowFansPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FollowFansPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FollowFansPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // If any get() throws, get() aborts before returning. The partly filled presenter is then
    // dropped and never reaches the caller.
    return instance;
  }
}
