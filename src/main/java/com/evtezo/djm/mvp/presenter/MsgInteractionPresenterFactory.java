/*
 * Creates MsgInteractionPresenter objects for Dagger in two stages. First the interaction model
 * and view feed the constructor. Then the static setters of MsgInteractionPresenterMembersInjector
 * write the error handler, application, image loader and app manager straight into the new
 * presenter's fields. Every get() call builds a new presenter and reads each of the six providers
 * once, so the provider bindings decide whether dependencies are shared. create is a static
 * wrapper over the public constructor.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.InteractionMsgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgInteractionPresenterFactory implements Factory<MsgInteractionPresenter> {
  private final Provider<InteractionMsgContract.InteractionMsgModel> modelProvider;

  private final Provider<InteractionMsgContract.InteractionMsgView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MsgInteractionPresenterFactory(
      Provider<InteractionMsgContract.InteractionMsgModel> modelProvider,
      Provider<InteractionMsgContract.InteractionMsgView> viewProvider,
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

  @Override
  public MsgInteractionPresenter get() {
    // Construction must come first because the setters below need an instance to write into.
    MsgInteractionPresenter instance = new MsgInteractionPresenter(modelProvider.get(), viewProvider.get());
    // These are the same static setters that injectMembers uses, so a presenter from get() ends
    // with the same four fields set as one injected later.
    MsgInteractionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MsgInteractionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MsgInteractionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MsgInteractionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MsgInteractionPresenterFactory create(
      Provider<InteractionMsgContract.InteractionMsgModel> modelProvider,
      Provider<InteractionMsgContract.InteractionMsgView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MsgInteractionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses the setters, so errorHandler, application, imageLoader and appManager stay unset on
   * the returned presenter.
   */
  public static MsgInteractionPresenter newInstance(InteractionMsgContract.InteractionMsgModel model, InteractionMsgContract.InteractionMsgView view) {
    return new MsgInteractionPresenter(model, view);
  }
}
