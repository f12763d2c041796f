/*
 * Fills the four framework fields of an existing ChatSinglePresenter. injectMembers resolves each
 * provider once per call and passes the value to a static setter. The factory calls the same
 * setters right after construction, so both paths set the same fields the same way.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatSinglePresenterMembersInjector implements MembersInjector<ChatSinglePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public ChatSinglePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  public static MembersInjector<ChatSinglePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChatSinglePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  @Override
  public void injectMembers(ChatSinglePresenter presenter) {
    // Each call asks the providers afresh, so injecting the same presenter twice can replace its
    // fields with new objects when the providers are unscoped.
    injectErrorHandler(presenter, this.errorHandlerProvider.get());
    injectApplication(presenter, this.applicationProvider.get());
    injectImageLoader(presenter, this.imageLoaderProvider.get());
    injectAppManager(presenter, this.appManagerProvider.get());
  }
  
  /**
   * Writes the field directly, which requires the field to be visible from this package; a null
   * argument is stored as given.
   */
  public static void injectErrorHandler(ChatSinglePresenter presenter, RxErrorHandler errorHandler) {
    presenter.errorHandler = errorHandler;
  }
  
  public static void injectApplication(ChatSinglePresenter presenter, Application application) {
    presenter.application = application;
  }
  
  public static void injectImageLoader(ChatSinglePresenter presenter, ImageLoader imageLoader) {
    presenter.imageLoader = imageLoader;
  }
  
  public static void injectAppManager(ChatSinglePresenter presenter, AppManager appManager) {
    presenter.appManager = appManager;
  }
}
