package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.PushLongVideoContract;
import com.evtezo.djm.mvp.model.TXUGCVideoTrimModel;
import com.evtezo.djm.mvp.model.TXUGCVideoTrimModel_Factory;
import com.evtezo.djm.mvp.presenter.TXUGCVideoTrimPresenter;
import com.evtezo.djm.mvp.presenter.VideoTrimPresenterFactory2;
import com.evtezo.djm.mvp.ui.activity.TXUGCVideoTrimActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component that builds the trim screen's presenter graph from an AppComponent and a
 * view instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerTXUGCVideoTrimComponent implements VideoTrimActivityComponent {
  /**
   * Fields are set once in initialize and never reassigned.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TXUGCVideoTrimModel> trimModelProvider;

  private Provider<PushLongVideoContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TXUGCVideoTrimPresenter> presenterProvider;

  /**
   * Only reachable through the builder, which has already rejected a null AppComponent or view.
   */
  private DaggerTXUGCVideoTrimComponent(AppComponent appComponentParam, PushLongVideoContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder each call; both appComponent and setViewModule must be called before
   * build.
   */
  public static VideoTrimActivityComponent.Builder builder() {
    return new TXUGCVideoTrimComponentBuilder();
  }

  /**
   * Providers are assigned in dependency order: each factory receives providers that must already
   * be assigned, or it would capture null.
   */
  private void initialize(final AppComponent appComponentParam, final PushLongVideoContract.View2 viewParam) {
    // These adapters keep the AppComponent and query it on each get; because the model and
    // presenter that use them are cached, each is reached once per successful creation.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model created, so every presenter request in this component
    // shares one model instance.
    this.trimModelProvider =
        DoubleCheck.provider(TXUGCVideoTrimModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is a fixed instance, not created per request; every get returns the object handed
    // to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    // These three feed only the presenter, so their relative order is free; they must still
    // precede the presenter line.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw Provider cast lets the concrete model provider be passed where the factory expects
    // another model type; a mismatch would only show at runtime.
    this.presenterProvider =
        DoubleCheck.provider(VideoTrimPresenterFactory2.create((Provider) trimModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * Must be called before the activity uses its presenter; until then the field stays unset.
   */
  @Override
  public void inject(TXUGCVideoTrimActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is cached by DoubleCheck, so injecting twice from one component hands over the
   * same presenter.
   */
  private TXUGCVideoTrimActivity injectActivity(TXUGCVideoTrimActivity instance) {
    // The first get runs the model and presenter factories, so a null from an AppComponent
    // accessor throws NullPointerException here rather than in build.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs; setters reject null right away, build rejects a missing one.
   */
  private static final class TXUGCVideoTrimComponentBuilder implements VideoTrimActivityComponent.Builder {
    /**
     * Both stay null until their setter runs; build checks them.
     */
    private AppComponent appComponent;

    private PushLongVideoContract.View2 viewModule;

    /**
     * Throws IllegalStateException if either input was never set, before any provider is created.
     */
    @Override
    public VideoTrimActivityComponent build() {
      // appComponent is checked first, so when both are missing the exception names AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, PushLongVideoContract.View2.class);
      return new DaggerTXUGCVideoTrimComponent(appComponent, viewModule);
    }

    /**
     * A second call replaces the earlier view; only the last one reaches the component.
     */
    @Override
    public TXUGCVideoTrimComponentBuilder view(PushLongVideoContract.View2 view) {
      this.viewModule = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Same rule: null is rejected at once and a repeated call overwrites.
     */
    @Override
    public TXUGCVideoTrimComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider adapters forward to the AppComponent on every get and do not cache; a null result
   * throws NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Since the model is cached, Gson is fetched from the AppComponent only while a model is being
   * built.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetched when the presenter is first built; later presenter requests reuse the cached one and
   * do not call this again.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
