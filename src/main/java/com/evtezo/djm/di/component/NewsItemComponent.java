/*
 * Builds the object graph for NewsItemFragment and sets its presenter. NewsItemComponentBuilder
 * collects a NewsItemModule and an AppComponent, and initialize links providers so that each is
 * created before anything that consumes it. Shared objects such as the repository manager, Gson
 * and Application are fetched from AppComponent by adapter providers. The NewsItemModel is wrapped
 * by the module into a HomeFeedContract.HomeFeedModel, and the module also yields the
 * HomeFeedView. Both feed the presenter together with the error handler, image loader and app
 * manager, and inject stores that presenter in the fragment.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.NewsItemModelFactory;
import com.evtezo.djm.di.module.NewsItemModule;
import com.evtezo.djm.di.module.NewsItemViewFactory;
import com.evtezo.djm.mvp.contract.HomeFeedContract;
import com.evtezo.djm.mvp.model.NewsItemModel;
import com.evtezo.djm.mvp.model.NewsItemModel_Factory;
import com.evtezo.djm.mvp.presenter.NewsItemPresenter;
import com.evtezo.djm.mvp.presenter.NewsItemPresenterFactory;
import com.evtezo.djm.mvp.ui.fragment.NewsItemFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class NewsItemComponent implements NewsItemComponent2 {
  /**
   * Each provider field is set once during construction via initialize and is not changed
   * afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NewsItemModel> newsItemModelProvider;

  private Provider<HomeFeedContract.HomeFeedModel> modelProvider;

  private Provider<HomeFeedContract.HomeFeedView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NewsItemPresenter> presenterProvider;

  /**
   * Reachable only through the builder, which guarantees neither argument is null.
   */
  private NewsItemComponent(NewsItemModule module, AppComponent appComponentParam) {
    initialize(module, appComponentParam);
  }

  public static NewsItemComponentBuilder newBuilder() {
    return new NewsItemComponentBuilder();
  }

  /**
   * Assignment order follows the dependencies: newsItemModelProvider must exist before
   * modelProvider, and modelProvider and viewProvider before presenterProvider, or a factory would
   * receive a null field. Only wiring happens here; objects are created lazily on first get().
   */
  private void initialize(final NewsItemModule module, final AppComponent appComponentParam) {
    // Uncached adapters: every get() calls AppComponent again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, so one NewsItemModel is created on first demand and reused for the
    // lifetime of this component.
    this.newsItemModelProvider =
        DoubleCheck.provider(
            NewsItemModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module converts the concrete model into the contract type; cached, so the presenter
    // always sees the same model.
    this.modelProvider = DoubleCheck.provider(NewsItemModelFactory.create(module, newsItemModelProvider));
    this.viewProvider = DoubleCheck.provider(NewsItemViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached per component: injecting the same component into two fragments would hand both one
    // presenter instance.
    this.presenterProvider =
        DoubleCheck.provider(
            NewsItemPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NewsItemFragment fragment) {
    injectFragment(fragment);
  }

  private NewsItemFragment injectFragment(NewsItemFragment instance) {
    // The first call builds the presenter and, through its factory, the model, view and
    // AppComponent lookups it depends on.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null with NullPointerException; build() throws IllegalStateException when
   * either value is missing.
   */
  public static final class NewsItemComponentBuilder {
    private NewsItemModule module;

    private AppComponent appComponent;

    private NewsItemComponentBuilder() {}

    public NewsItemComponentBuilder setModule(NewsItemModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public NewsItemComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Exposes the result only as NewsItemComponent2, the interface callers inject through.
     */
    public NewsItemComponent2 build() {
      Preconditions.checkBuilderRequirement(module, NewsItemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewsItemComponent(module, appComponent);
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider and fails fast with
   * NullPointerException if it returns null.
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
   * Looks up Gson on each call and rejects a null result.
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

  /**
   * The single Application adapter is shared by the model factory and the presenter factory.
   */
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
   * Used only by the presenter factory; each call forwards to AppComponent.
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

  /**
   * Presenter-only dependency, fetched from AppComponent on every get().
   */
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

  /**
   * Presenter-only dependency; a null from AppComponent throws with the message below.
   */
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
