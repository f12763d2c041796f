/*
 * Builds AddTagPresenter objects for Dagger. get() takes a TagContract model and View2 from their
 * providers and constructs the presenter through newInstance. It then sets the error handler,
 * application, image loader and app manager on the new object through
 * AddTagPresenterMembersInjector. Because those four values arrive only after the constructor
 * returns, the presenter's constructor must not use them. create only stores the six providers.
 * Nothing is resolved until get() runs, and each call of get() asks every provider again.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.TagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTagPresenterFactory implements Factory<AddTagPresenter> {
  private final Provider<TagContract.Model> modelProvider;
  
  private final Provider<TagContract.View2> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public AddTagPresenterFactory(Provider<TagContract.Model> modelProvider, Provider<TagContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddTagPresenter get() {
    // Constructor arguments come first. newInstance is the same static path a caller can use to
    // build the presenter without going through the providers.
    AddTagPresenter addTagPresenter =
        newInstance(this.modelProvider.get(), this.viewProvider.get());
    // Each provider is asked once per presenter built. Whether that yields a shared or a fresh
    // object depends on how the provider is scoped, not on this factory.
    AddTagPresenterMembersInjector.injectErrorHandler(addTagPresenter, this.errorHandlerProvider.get());
    AddTagPresenterMembersInjector.injectApplication(addTagPresenter, this.applicationProvider.get());
    AddTagPresenterMembersInjector.injectImageLoader(addTagPresenter, this.imageLoaderProvider.get());
    AddTagPresenterMembersInjector.injectAppManager(addTagPresenter, this.appManagerProvider.get());
    return addTagPresenter;
  }
  
  public static AddTagPresenterFactory create(Provider<TagContract.Model> modelProvider, Provider<TagContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddTagPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Only the model and the view are constructor parameters, so a presenter made here alone still
   * has no injected fields set.
   */
  public static AddTagPresenter newInstance(TagContract.Model model, TagContract.View2 view) {
    return new AddTagPresenter(model, view);
  }
}
