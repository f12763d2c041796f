/*
 * Builds ArticlePresenter objects for Dagger in two stages. The post-article model and view go
 * into the constructor, then ArticlePresenter_MembersInjector writes in the error handler,
 * application, image loader, app manager and RxPermissions. The seven providers are captured once
 * at construction and read again on every get(), so each get() yields a new presenter. create is
 * the static way to build the factory, and newInstance builds a presenter with no member
 * injection.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticlePresenterFactory implements Factory<ArticlePresenter> {
  /**
   * Providers are kept exactly as passed in. Whether a provider returns a shared or a new object
   * on each get() depends on the bindings in the component, not on this factory.
   */
  private final Provider<PostArticleContract.Model> modelProvider;

  private final Provider<PostArticleContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ArticlePresenterFactory(
      Provider<PostArticleContract.Model> modelProvider,
      Provider<PostArticleContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public ArticlePresenter get() {
    // The presenter must exist before the injectors run, because they write into an existing
    // instance. Model and view are the only constructor arguments.
    ArticlePresenter instance = new ArticlePresenter(modelProvider.get(), viewProvider.get());
    // Each injector asks its provider for a value at this moment, so one get() call pulls one
    // value from each of the five member providers.
    ArticlePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArticlePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ArticlePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ArticlePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ArticlePresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // By this point all five member fields have been written after construction. The order of the
    // inject calls only decides the order in which the providers are queried.
    return instance;
  }

  public static ArticlePresenterFactory create(
      Provider<PostArticleContract.Model> modelProvider,
      Provider<PostArticleContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ArticlePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        rxPermissionsProvider);
  }

  /**
   * Returns a presenter with only model and view set. The five member injections done in get() are
   * not applied here.
   */
  public static ArticlePresenter newInstance(PostArticleContract.Model model, PostArticleContract.View2 view) {
    return new ArticlePresenter(model, view);
  }
}
