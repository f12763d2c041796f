/*
 * Builds ChatSinglePresenter instances for Dagger. get passes the model and view from their
 * providers to the constructor, then fills four more fields through the static setters of
 * ChatSinglePresenterMembersInjector. Each call to get asks every provider again, so whether
 * objects are shared between presenters depends on how those providers are scoped.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.ChatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatSinglePresenterFactory implements Factory<ChatSinglePresenter> {
  private final Provider<ChatContract.Model> modelProvider;
  
  private final Provider<ChatContract.View2> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public ChatSinglePresenterFactory(Provider<ChatContract.Model> modelProvider, Provider<ChatContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static entry point used in place of the constructor; it only stores the providers and resolves
   * nothing until get is called.
   */
  public static ChatSinglePresenterFactory create(Provider<ChatContract.Model> modelProvider, Provider<ChatContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChatSinglePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Constructs without field injection, so a presenter made this way has its error handler,
   * application, image loader and app manager fields unset until something else fills them.
   */
  public static ChatSinglePresenter newInstance(ChatContract.Model model, ChatContract.View2 view) {
    return new ChatSinglePresenter(model, view);
  }
  
  @Override
  public ChatSinglePresenter get() {
    ChatSinglePresenter chatSinglePresenter = new ChatSinglePresenter(this.modelProvider.get(), this.viewProvider.get());
    // Field injection runs only after the constructor returns, so the constructor cannot use these
    // four fields. Their order does not matter, because each setter writes a different field.
    ChatSinglePresenterMembersInjector.injectErrorHandler(chatSinglePresenter, this.errorHandlerProvider.get());
    ChatSinglePresenterMembersInjector.injectApplication(chatSinglePresenter, this.applicationProvider.get());
    ChatSinglePresenterMembersInjector.injectImageLoader(chatSinglePresenter, this.imageLoaderProvider.get());
    ChatSinglePresenterMembersInjector.injectAppManager(chatSinglePresenter, this.appManagerProvider.get());
    return chatSinglePresenter;
  }
}
