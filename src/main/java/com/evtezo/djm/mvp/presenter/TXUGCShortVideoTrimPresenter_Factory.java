package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PushShortVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TXUGCShortVideoTrimPresenter from model and view through its constructor, then sets the
 * four base fields with the members injector's static setters.
 */
public final class TXUGCShortVideoTrimPresenter_Factory implements Factory<TXUGCShortVideoTrimPresenter> {
  private final Provider<PushShortVideoContract.Model> modelProvider;
  
  private final Provider<PushShortVideoContract.View2> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public TXUGCShortVideoTrimPresenter_Factory(Provider<PushShortVideoContract.Model> modelProvider, Provider<PushShortVideoContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TXUGCShortVideoTrimPresenter get() {
    // The constructor runs before any field is set, so it must not rely on the error handler,
    // application, image loader or app manager.
    TXUGCShortVideoTrimPresenter presenter =
        newInstance(this.modelProvider.get(), this.viewProvider.get());
    // If a provider throws, the fields after it stay unset.
    TXUGCShortVideoTrimPresenter_MembersInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
    TXUGCShortVideoTrimPresenter_MembersInjector.injectApplication(presenter, this.applicationProvider.get());
    TXUGCShortVideoTrimPresenter_MembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
    TXUGCShortVideoTrimPresenter_MembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
    return presenter;
  }
  
  /**
   * Only wraps the providers; nothing is fetched until get().
   */
  public static TXUGCShortVideoTrimPresenter_Factory create(Provider<PushShortVideoContract.Model> modelProvider, Provider<PushShortVideoContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TXUGCShortVideoTrimPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Skips field injection, so a caller of this method must set the four base fields itself.
   */
  public static TXUGCShortVideoTrimPresenter newInstance(PushShortVideoContract.Model model, PushShortVideoContract.View2 view) {
    return new TXUGCShortVideoTrimPresenter(model, view);
  }
}
