/*
 * Supplies VideoCourseEvalutaionPresenter instances to Dagger. get builds the presenter from a
 * VideoEvaluationModel and a VideoEvaluationView taken from their providers. It then sets the
 * error handler, application, image loader and app manager through static methods of
 * VideoCourseEvaluationPresenterInjector. Construction must come first because those methods
 * assign into the new object. create is a static shortcut to the constructor. newInstance builds a
 * presenter from a given model and view and sets none of the four fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.VideoEvaluationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCourseEvalutaionPresenterFactory implements Factory<VideoCourseEvalutaionPresenter> {

  private final Provider<VideoEvaluationContract.VideoEvaluationModel> modelProvider;

  private final Provider<VideoEvaluationContract.VideoEvaluationView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VideoCourseEvalutaionPresenterFactory(
      Provider<VideoEvaluationContract.VideoEvaluationModel> modelProvider,
      Provider<VideoEvaluationContract.VideoEvaluationView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call yields a new presenter and calls get once on all six providers. Whether the returned
   * dependencies are shared between presenters depends on the provider bindings.
   */
  @Override
  public VideoCourseEvalutaionPresenter get() {
    VideoCourseEvalutaionPresenter instance =
        new VideoCourseEvalutaionPresenter(modelProvider.get(), viewProvider.get());
    VideoCourseEvaluationPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    VideoCourseEvaluationPresenterInjector.injectApplication(instance, applicationProvider.get());
    VideoCourseEvaluationPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoCourseEvaluationPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VideoCourseEvalutaionPresenterFactory create(
      Provider<VideoEvaluationContract.VideoEvaluationModel> modelProvider,
      Provider<VideoEvaluationContract.VideoEvaluationView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VideoCourseEvalutaionPresenterFactory(modelProvider, viewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A presenter made here has no error handler, application, image loader or app manager assigned.
   * Whoever calls this must set them before the presenter uses them.
   */
  public static VideoCourseEvalutaionPresenter newInstance(VideoEvaluationContract.VideoEvaluationModel model,
      VideoEvaluationContract.VideoEvaluationView view) {
    return new VideoCourseEvalutaionPresenter(model, view);
  }
}
