/*
 * Wires the dependency graph for DetailPraiseFragment and hands it a presenter. A
 * DetailPraiseComponentBuilder must receive a DetailPraiseModule and an AppComponent, and
 * initialize then links providers in dependency order. App-wide objects come from AppComponent
 * through small adapter providers. The DetailPraiseModel is built from the repository manager,
 * Gson and Application, and the module turns it into the PraiseContract.Model and supplies the
 * view. The presenter is assembled from these plus the error handler, image loader and app
 * manager, and inject assigns it to the fragment's mPresenter field.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.DetailPraiseModelFactory;
import com.evtezo.djm.di.module.DetailPraiseModule;
import com.evtezo.djm.di.module.DetailPraiseViewFactory;
import com.evtezo.djm.mvp.contract.PraiseContract;
import com.evtezo.djm.mvp.model.DetailPraiseModel;
import com.evtezo.djm.mvp.model.DetailPraiseModel_Factory;
import com.evtezo.djm.mvp.presenter.DetailPraisePresenter;
import com.evtezo.djm.mvp.presenter.DetailPraisePresenterFactory;
import com.evtezo.djm.mvp.ui.fragment.DetailPraiseFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DetailPraiseComponent implements DetailPraiseFragmentComponent {
  /**
   * Every provider field is assigned once in initialize, which the constructor calls, and none is
   * reassigned afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DetailPraiseModel> detailPraiseModelProvider;

  private Provider<PraiseContract.Model> modelProvider;

  private Provider<PraiseContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DetailPraisePresenter> presenterProvider;

  /**
   * Private so that instances come only from the builder, which has already checked that both
   * arguments are present.
   */
  private DetailPraiseComponent(DetailPraiseModule module, AppComponent appComponentParam) {
    initialize(module, appComponentParam);
  }

  public static DetailPraiseComponentBuilder newBuilder() {
    return new DetailPraiseComponentBuilder();
  }

  /**
   * Order matters: each provider is assigned before any later factory that takes it, e.g.
   * detailPraiseModelProvider before modelProvider; reordering would pass a still-null field into
   * a factory. Nothing is built here, only wired, and objects appear on the first get().
   */
  private void initialize(final DetailPraiseModule module, final AppComponent appComponentParam) {
    // These adapters do not cache; each get() asks AppComponent again, so any sharing depends on
    // how AppComponent provides the object.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes this lazy and once-only per component: the first get() creates the model
    // and every later call returns that same object.
    this.detailPraiseModelProvider =
        DoubleCheck.provider(
            DetailPraiseModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(DetailPraiseModelFactory.create(module, detailPraiseModelProvider));
    // The view comes from the module alone and is cached the same way as the model.
    this.viewProvider = DoubleCheck.provider(DetailPraiseViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Also cached, so calling inject on two fragments with one component gives both the same
    // presenter, backed by the same model and view.
    this.presenterProvider =
        DoubleCheck.provider(
            DetailPraisePresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(DetailPraiseFragment fragment) {
    injectFragment(fragment);
  }

  private DetailPraiseFragment injectFragment(DetailPraiseFragment instance) {
    // The first call here creates the presenter and, through its factory, the cached model and
    // view it needs.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null, and build() throws IllegalStateException if
   * either input was never set.
   */
  public static final class DetailPraiseComponentBuilder {
    private DetailPraiseModule module;

    private AppComponent appComponent;

    private DetailPraiseComponentBuilder() {}

    public DetailPraiseComponentBuilder detailPraiseModule(DetailPraiseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DetailPraiseComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type, so callers depend on DetailPraiseFragmentComponent rather than
     * on this class.
     */
    public DetailPraiseFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, DetailPraiseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DetailPraiseComponent(module, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; a null result throws
   * NullPointerException with the message below instead of reaching the model.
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
   * Same adapter shape for Gson: looked up on every get(), with null rejected.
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
   * One adapter feeds Application to both the model factory and the presenter factory.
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
   * Forwards to AppComponent.rxErrorHandler() on each call; only the presenter factory uses it.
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
   * Only the presenter factory uses this; each get() forwards to AppComponent and rejects null.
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
   * Only the presenter factory uses this; each get() forwards to AppComponent and rejects null.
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
