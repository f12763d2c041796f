/*
 * Builds the providers that give a PreviewArticleActivity its presenter, using a
 * PreviewArticleModule instance alongside an AppComponent. Unlike the view-bound components, the
 * view and the contract model both come from the module through module-level factories. newBuilder
 * returns a builder that needs both inputs, and the constructor runs initialize once. That step
 * chains AppComponent adapters into a memoized concrete model, then into a memoized contract model
 * and view, and finally into a memoized presenter that inject stores in the activity's mPresenter.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.PreviewArticleModelFactory;
import com.evtezo.djm.di.module.PreviewArticleModule;
import com.evtezo.djm.di.module.PreviewArticleViewFactory;
import com.evtezo.djm.mvp.model.PreviewArticleModel;
import com.evtezo.djm.mvp.model.PreviewArticleModel_Factory;
import com.evtezo.djm.mvp.presenter.PreviewArticlePresenter;
import com.evtezo.djm.mvp.presenter.PreviewArticlePresenter_Factory;
import com.evtezo.djm.mvp.ui.activity.PreviewArticleActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewArticleComponentImpl implements PreviewArticleComponent {
  /**
   * Concrete model, memoized; it is the input from which the module-level factory obtains the
   * contract model.
   */
  private Provider<PreviewArticleModel> previewArticleModelProvider;

  /**
   * Contract-typed model the presenter receives, memoized so the module factory runs at most once
   * per component.
   */
  private Provider<com.evtezo.djm.mvp.contract.ArticlePreviewContract.Model> modelProvider;

  /**
   * View obtained from the module rather than from a builder binding, memoized once per component.
   */
  private Provider<com.evtezo.djm.mvp.contract.ArticlePreviewContract.View2> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter; every activity injected through one component gets the same instance.
   */
  private Provider<PreviewArticlePresenter> presenterProvider;

  /**
   * Private, so the builder's null checks always run before any provider is set.
   */
  private PreviewArticleComponentImpl(PreviewArticleModule previewArticleModuleParam, AppComponent appComponentParam) {

    initialize(previewArticleModuleParam, appComponentParam);
  }

  public static PreviewArticleComponentImplBuilder newBuilder() {
    return new PreviewArticleComponentImplBuilder();
  }

  /**
   * A public builder of its own, since PreviewArticleComponent declares none; it needs a module
   * instance and a parent component.
   */
  public static final class PreviewArticleComponentImplBuilder {
    private PreviewArticleModule previewArticleModule;

    private AppComponent appComponent;

    private PreviewArticleComponentImplBuilder() {
    }

    /**
     * The module instance is kept and later passed to both module factories, so the model and view
     * both come from this object.
     */
    public PreviewArticleComponentImplBuilder previewArticleModule(PreviewArticleModule previewArticleModule) {
      this.previewArticleModule = Preconditions.checkNotNull(previewArticleModule);
      return this;
    }

    public PreviewArticleComponentImplBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either input is missing; a module is never created
     * implicitly here.
     */
    public PreviewArticleComponent build() {
        Preconditions.checkBuilderRequirement(previewArticleModule, PreviewArticleModule.class);
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PreviewArticleComponentImpl(previewArticleModule, appComponent);
    }
  }

  /**
   * Runs once from the constructor. Each factory keeps the provider references it gets at
   * creation, so the order matters: the adapters come before the concrete model, the concrete
   * model before the contract model, and the contract model, view and adapters before the
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PreviewArticleModule previewArticleModuleParam, final AppComponent appComponentParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider =
        new GsonProvider(appComponentParam);

    this.applicationProvider =
        new ApplicationProvider(appComponentParam);

    // First get builds PreviewArticleModel from the repository manager, Gson and Application;
    // later calls reuse it.
    this.previewArticleModelProvider =
        DoubleCheck.provider(PreviewArticleModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module factory receives the module and the concrete-model provider; DoubleCheck means
    // its result is computed once.
    this.modelProvider = DoubleCheck.provider(
            PreviewArticleModelFactory.create(previewArticleModuleParam, previewArticleModelProvider));

    // Depends only on the module, so the view is fixed as soon as the module is chosen.
    this.viewProvider = DoubleCheck.provider(
            PreviewArticleViewFactory.create(previewArticleModuleParam));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // No cast is needed because the contract-typed model provider is passed directly.
    this.presenterProvider =
            DoubleCheck.provider(
              PreviewArticlePresenter_Factory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PreviewArticleActivity activity) {
    injectPresenter(activity);
  }

  private PreviewArticleActivity injectPresenter(PreviewArticleActivity instance) {
    // The first get builds the whole chain from the concrete model up to the presenter; later
    // injections reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Asks appComponent on every get with no caching of its own; the five nested adapters below
   * follow the same pattern.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Reports a null appManager() as a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
}
