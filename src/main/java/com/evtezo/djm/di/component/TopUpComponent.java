/*
 * Assembles the dependencies of TopUpActivity and injects its presenter. TopUpComponentBuilder
 * requires a TopUpModule and an AppComponent before build() succeeds, and initialize links
 * providers in dependency order. App-wide services reach the graph through adapter providers that
 * query AppComponent. TopUpModel is built from the repository manager, Gson and Application, then
 * the module maps it to PayContract.Model and supplies the view and an RxPermissions instance.
 * These, plus error handler, image loader and app manager, make the TopUpPresenter, which inject
 * writes into the activity's mPresenter field.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.RxPermissionsFactory2;
import com.evtezo.djm.di.module.TopUpModelFactory;
import com.evtezo.djm.di.module.TopUpModule;
import com.evtezo.djm.di.module.TopUpViewFactory;
import com.evtezo.djm.mvp.contract.PayContract;
import com.evtezo.djm.mvp.model.TopUpModel;
import com.evtezo.djm.mvp.model.TopUpModel_Factory;
import com.evtezo.djm.mvp.presenter.TopUpPresenter;
import com.evtezo.djm.mvp.presenter.TopUpPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.TopUpActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class TopUpComponent implements TopUpActivityComponent {
  /**
   * All provider fields are assigned once in initialize during construction and stay fixed
   * afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TopUpModel> topUpModelProvider;

  private Provider<PayContract.Model> modelProvider;

  private Provider<PayContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<TopUpPresenter> presenterProvider;

  /**
   * Only the builder calls this, after confirming both arguments are non-null.
   */
  private TopUpComponent(TopUpModule module, AppComponent appComponentParam) {
    initialize(module, appComponentParam);
  }

  public static TopUpComponentBuilder newBuilder() {
    return new TopUpComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order: topUpModelProvider before modelProvider, and
   * modelProvider, viewProvider and rxPermissionsProvider before presenterProvider; swapping them
   * would pass null into a factory. Nothing is instantiated until the first get().
   */
  private void initialize(final TopUpModule module, final AppComponent appComponentParam) {
    // These adapters keep no cache and consult AppComponent on each get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck creates TopUpModel once, on first request, and returns that object for every
    // later request on this component.
    this.topUpModelProvider =
        DoubleCheck.provider(
            TopUpModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the concrete model to PayContract.Model; caching keeps one model per
    // component.
    this.modelProvider =
        DoubleCheck.provider(TopUpModelFactory.create(module, topUpModelProvider));
    this.viewProvider = DoubleCheck.provider(TopUpViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // RxPermissions comes only from the module and is created once per component; the presenter is
    // its only consumer here.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory2.create(module));
    // Cached like the other module objects, so repeated inject calls on one component reuse a
    // single presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            TopUpPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                rxPermissionsProvider));
  }

  @Override
  public void inject(TopUpActivity activity) {
    injectActivity(activity);
  }

  private TopUpActivity injectActivity(TopUpActivity instance) {
    // The first get() here triggers creation of the presenter together with the model, view and
    // RxPermissions it needs.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null; build() throws IllegalStateException if either
   * input is still unset.
   */
  public static final class TopUpComponentBuilder {
    private TopUpModule module;

    private AppComponent appComponent;

    private TopUpComponentBuilder() {}

    public TopUpComponentBuilder setModule(TopUpModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TopUpComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Hands back the TopUpActivityComponent interface rather than this concrete class.
     */
    public TopUpActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, TopUpModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TopUpComponent(module, appComponent);
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider and throws NullPointerException with the
   * message below when it returns null.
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
   * Fetches Gson from AppComponent on every call and rejects null.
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
   * One Application adapter supplies both the model factory and the presenter factory.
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
   * Forwards each call to AppComponent; only the presenter factory consumes it.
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
   * Presenter-only dependency, looked up again on every get().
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
   * Presenter-only dependency; a null from AppComponent fails with the message below.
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
