/*
 * Supplies BindWechatCardPresenter objects to Dagger in two steps. It constructs the presenter
 * from a WechatBindContract model and View2, then fills its error handler, application, image
 * loader and app manager through BindWechatCardPresenterMembersInjector's static setters. The
 * providers are held unresolved from create onward. Every get() call pulls fresh values from each
 * of them, so scoping decides whether presenters share those objects. Code in the presenter's
 * constructor sees the four injected fields still unset.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.WechatBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindWechatCardPresenterFactory implements Factory<BindWechatCardPresenter> {
  private final Provider<WechatBindContract.Model> modelProvider;
  
  private final Provider<WechatBindContract.View2> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public BindWechatCardPresenterFactory(Provider<WechatBindContract.Model> modelProvider, Provider<WechatBindContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
  public BindWechatCardPresenter get() {
    // The model and view are resolved and passed to the constructor before any field is touched. A
    // failure in either provider therefore aborts the build before injection starts.
    BindWechatCardPresenter bindWechatCardPresenter =
        newInstance(this.modelProvider.get(), this.viewProvider.get());
    // Field values are written after construction. Any presenter logic that needs them has to run
    // later than the constructor, for example from a view callback.
    BindWechatCardPresenterMembersInjector.injectErrorHandler(bindWechatCardPresenter, this.errorHandlerProvider.get());
    BindWechatCardPresenterMembersInjector.injectApplication(bindWechatCardPresenter, this.applicationProvider.get());
    BindWechatCardPresenterMembersInjector.injectImageLoader(bindWechatCardPresenter, this.imageLoaderProvider.get());
    BindWechatCardPresenterMembersInjector.injectAppManager(bindWechatCardPresenter, this.appManagerProvider.get());
    return bindWechatCardPresenter;
  }
  
  public static BindWechatCardPresenterFactory create(Provider<WechatBindContract.Model> modelProvider, Provider<WechatBindContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BindWechatCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * The static constructor path lets callers build the presenter without providers. Such callers
   * must then set the injected fields themselves.
   */
  public static BindWechatCardPresenter newInstance(WechatBindContract.Model model, WechatBindContract.View2 view) {
    return new BindWechatCardPresenter(model, view);
  }
}
