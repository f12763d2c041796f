package com.evtezo.djm.di.component;

import android.app.Application;
import com.evtezo.djm.mvp.contract.VideoDirectoryContract;
import com.evtezo.djm.mvp.model.VideoCourseDirectoryModel;
import com.evtezo.djm.mvp.model.VideoCourseDirectoryModel_Factory;
import com.evtezo.djm.mvp.presenter.VideoCourseDirectoryPresenter;
import com.evtezo.djm.mvp.presenter.VideoCourseDirectoryPresenterFactory;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseDirectoryFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for VideoCourseDirectoryFragment; AppComponent bindings are fetched per call, the model and
 * presenter are cached per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCourseDirectoryComponentImpl implements VideoCourseDirectoryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<VideoCourseDirectoryModel> modelProvider;

  // Holds the same provider object as modelProvider, retyped to the contract interface the
  // presenter factory expects, so both share one cached model.
  private Provider<VideoDirectoryContract.VideoDirectoryModel> contractModelProvider;

  private Provider<VideoDirectoryContract.VideoDirectoryView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<VideoCourseDirectoryPresenter> presenterProvider;

  // Private, so only Builder.build() creates instances, after it has checked both arguments.
  private VideoCourseDirectoryComponentImpl(VideoDirectoryContract.VideoDirectoryView viewParam, AppComponent appComponentParam) {
    initialize(viewParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each provider must be assigned before the factory that captures it is created,
  // or that factory holds null.
  private void initialize(final VideoDirectoryContract.VideoDirectoryView viewParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model built, so every later get() on this component returns
    // that same instance.
    this.modelProvider = DoubleCheck.provider(VideoCourseDirectoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast, allowed by the class-level suppression; nothing is checked at runtime
    // here, so a type mismatch would show up only where the presenter uses the model.
    this.contractModelProvider = (Provider) modelProvider;
    // Hands out the builder's view unchanged on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached like the model, so every injection from this component receives one shared presenter.
    this.presenterProvider = DoubleCheck.provider(VideoCourseDirectoryPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VideoCourseDirectoryFragment instance) {
    injectVideoCourseDirectoryFragment(instance);
  }

  private VideoCourseDirectoryFragment injectVideoCourseDirectoryFragment(VideoCourseDirectoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VideoDirectoryContract.VideoDirectoryView view;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here, so build() only fails on the view when this setter was never called.
     */
    public Builder view(VideoDirectoryContract.VideoDirectoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The view is checked first, so when both are missing the error names the view type.
     */
    public VideoCourseDirectoryComponent build() {
      Preconditions.checkBuilderRequirement(view, VideoDirectoryContract.VideoDirectoryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoCourseDirectoryComponentImpl(view, appComponent);
    }
  }

  // Fetches from AppComponent on every get() without caching, so reuse depends on AppComponent's
  // own scoping; a null result throws NullPointerException.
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

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  // Same uncached, null-checking pattern; this adapter, ImageLoaderProvider and AppManagerProvider
  // are used only by the presenter factory.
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
