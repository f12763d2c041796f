/*
 * Supplies VideoCourseEvalutaionFragment with its presenter through the base fragment's member
 * injector. The builder requires an AppComponent and a
 * VideoEvaluationContract.VideoEvaluationView. Construction wires app-wide adapters, a cached
 * VideoCourseEvalutaionModel and a cached VideoCourseEvalutaionPresenter, and inject fetches that
 * presenter. Nothing is built until the first injection asks for it.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.VideoEvaluationContract;
import com.evtezo.djm.mvp.model.VideoCourseEvalutaionModel;
import com.evtezo.djm.mvp.model.VideoCourseEvalutaionModel_Factory;
import com.evtezo.djm.mvp.presenter.VideoCourseEvalutaionPresenter;
import com.evtezo.djm.mvp.presenter.VideoCourseEvalutaionPresenterFactory;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseEvalutaionFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoCourseEvalutaionComponent implements VideoCourseEvaluationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<VideoCourseEvalutaionModel> videoCourseEvalutaionModelProvider;

  // The caller-provided view, returned as is on every get.
  private Provider<VideoEvaluationContract.VideoEvaluationView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached presenter provider; it ends the chain and is the only provider inject reads directly.
  private Provider<VideoCourseEvalutaionPresenter> presenterProvider;

  private DaggerVideoCourseEvalutaionComponent(AppComponent appComponent, VideoEvaluationContract.VideoEvaluationView view) {
    initialize(appComponent, view);
  }

  public static VideoCourseEvaluationComponent.Builder builder() {
    return new Builder();
  }

  // Providers are passed by current reference, so each one is assigned ahead of its first use:
  // adapters, then the model, then the view and remaining adapters, and the presenter last.
  private void initialize(AppComponent appComponent, VideoEvaluationContract.VideoEvaluationView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model's three inputs are adapters, so the AppComponent is only queried when this cached
    // model is first created.
    this.videoCourseEvalutaionModelProvider = DoubleCheck.provider(VideoCourseEvalutaionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw cast lets the model provider go into the factory without matching its generic
    // parameter; DoubleCheck then keeps a single presenter for this component.
    this.presenterProvider = DoubleCheck.provider(VideoCourseEvalutaionPresenterFactory.create((Provider) videoCourseEvalutaionModelProvider, this.view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VideoCourseEvalutaionFragment fragment) {
    injectVideoCourseEvalutaionFragment(fragment);
  }

  private VideoCourseEvalutaionFragment injectVideoCourseEvalutaionFragment(
      VideoCourseEvalutaionFragment instance) {
    // Uses the member injector of the base fragment class; the first get here creates the model
    // and presenter and may throw if an AppComponent accessor returns null.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Builder behind builder(): setters return this and throw NullPointerException on null, and
  // build throws IllegalStateException for any input left unset.
  private static final class Builder implements VideoCourseEvaluationComponent.Builder {
    private VideoEvaluationContract.VideoEvaluationView view;

    private AppComponent appComponent;

    @Override
    public Builder view(VideoEvaluationContract.VideoEvaluationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoCourseEvaluationComponent build() {
      // AppComponent is validated before the view, so it is reported first when both are missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, VideoEvaluationContract.VideoEvaluationView.class);
      return new DaggerVideoCourseEvalutaionComponent(appComponent, view);
    }
  }

  // Wraps AppComponent.repositoryManager() without caching; each get repeats the call and fails
  // with the message below if it returns null.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Application is shared by two consumers, the model and the presenter factory, through this one
  // adapter.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The error handler, image loader and app manager adapters feed only the presenter factory.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Holds the same AppComponent as every other adapter here.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
