/*
 * Supplies AccountPresenter objects to Dagger through the Factory interface. The six providers are
 * stored by the constructor or by create. Every get() call builds a new presenter from the model
 * and View2 providers, then sets its error handler, application, image loader and app manager
 * through AccountPresenterMembersInjector. newInstance runs only the constructor, so a presenter
 * made that way keeps those four fields unset until someone injects them.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ThirdPartyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  /**
   * No provider is called until get(); each get() calls every provider exactly once, so a provider
   * that returns new objects gives each presenter its own.
   */
  private final Provider<ThirdPartyContract.Model> modelProvider;

  private final Provider<ThirdPartyContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AccountPresenterFactory(
      Provider<ThirdPartyContract.Model> modelProvider,
      Provider<ThirdPartyContract.View2> viewProvider,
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
   * Returns a new factory around the same providers; none of them is called yet.
   */
  public static AccountPresenterFactory create(
      Provider<ThirdPartyContract.Model> modelProvider,
      Provider<ThirdPartyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** This method simply returns the newly created instance using passed in parameters. */
  public static AccountPresenter newInstance(
      ThirdPartyContract.Model model, ThirdPartyContract.View2 view) {
    return new AccountPresenter(model, view);
  }

  @Override
  public AccountPresenter get() {
    // The presenter is built before any field is injected, so its constructor sees the error
    // handler, application, image loader and app manager as unset.
    AccountPresenter instance = new AccountPresenter(modelProvider.get(), viewProvider.get());
        AccountPresenterMembersInjector.injectRxErrorHandler(
        instance,
        errorHandlerProvider.get());
        AccountPresenterMembersInjector.injectApplication(
        instance,
        applicationProvider.get());
        AccountPresenterMembersInjector.injectImageLoader(
        instance,
        imageLoaderProvider.get());
        AccountPresenterMembersInjector.injectAppManager(
        instance,
        appManagerProvider.get());
    // Nothing is cached, so two get() calls return two different presenters.
    return instance;
    }
}
