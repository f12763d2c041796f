/*
 * Builds LabelListPresenter instances for Dagger. get passes the label list model and view from
 * their providers to the constructor, then sets four framework fields through the static setters
 * of LabelListPresenterMembersInjector. Every call to get asks each provider again, so sharing
 * between presenters depends on the scopes of those providers.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.LabListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LabelListPresenterFactory implements Factory<LabelListPresenter> {
  private final Provider<LabListContract.LabListModel> modelProvider;
  
  private final Provider<LabListContract.LabListView> viewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  public LabelListPresenterFactory(Provider<LabListContract.LabListModel> modelProvider, Provider<LabListContract.LabListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static entry point used in place of the constructor; it stores the six providers and resolves
   * none of them until get is called.
   */
  public static LabelListPresenterFactory create(Provider<LabListContract.LabListModel> modelProvider, Provider<LabListContract.LabListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LabelListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Builds a presenter with only model and view, leaving the error handler, application, image
   * loader and app manager fields unset.
   */
  public static LabelListPresenter newInstance(LabListContract.LabListModel model, LabListContract.LabListView view) {
    return new LabelListPresenter(model, view);
  }
  
  @Override
  public LabelListPresenter get() {
    // The constructor sees only model and view; the four fields below are set after it returns, so
    // the constructor must not depend on them.
    LabelListPresenter labelListPresenter = new LabelListPresenter(this.modelProvider.get(), this.viewProvider.get());
    // Each setter writes one separate field, so these four calls can run in any order.
    LabelListPresenterMembersInjector.injectErrorHandler(labelListPresenter, this.errorHandlerProvider.get());
    LabelListPresenterMembersInjector.injectApplication(labelListPresenter, this.applicationProvider.get());
    LabelListPresenterMembersInjector.injectImageLoader(labelListPresenter, this.imageLoaderProvider.get());
    LabelListPresenterMembersInjector.injectAppManager(labelListPresenter, this.appManagerProvider.get());
    return labelListPresenter;
  }
}
