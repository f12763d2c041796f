/*
 * Builds two independent comment pipelines, short and detail, and injects both presenters into a
 * single fragment. Each pipeline runs from a concrete model to a contract model and a contract
 * view, both supplied by its module, and then to a presenter. The two pipelines share the adapter
 * providers for the repository manager, Gson, Application, error handler, image loader and app
 * manager. Each keeps its own memoized model and presenter. The builder requires both modules and
 * the AppComponent before build succeeds.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.DetailCommentModule;
import com.evtezo.djm.di.module.DetailCommentModuleModelFactory;
import com.evtezo.djm.di.module.DetailCommentViewFactory;
import com.evtezo.djm.di.module.ShortCommentModule;
import com.evtezo.djm.di.module.ShortCommentModuleModelFactory;
import com.evtezo.djm.di.module.ShortCommentViewFactory;
import com.evtezo.djm.mvp.contract.CommentContract;
import com.evtezo.djm.mvp.contract.CommentContract2;
import com.evtezo.djm.mvp.model.DetailCommentModel;
import com.evtezo.djm.mvp.model.DetailCommentModel_Factory;
import com.evtezo.djm.mvp.model.ShortCommentModel;
import com.evtezo.djm.mvp.model.ShortCommentModel_Factory;
import com.evtezo.djm.mvp.presenter.DetailCommentPresenter;
import com.evtezo.djm.mvp.presenter.DetailCommentPresenterFactory;
import com.evtezo.djm.mvp.presenter.ShortCommentPresenter;
import com.evtezo.djm.mvp.presenter.ShortCommentPresenterFactory;
import com.evtezo.djm.mvp.ui.fragment.ShortCommentFragment;
import com.evtezo.djm.mvp.ui.fragment.ShortCommentFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShortCommentComponent implements ShortCommentComponent {
  /**
   * Fields come in two groups, the short comment chain and the detail comment chain. They are
   * filled in that order by initialize.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<ShortCommentModel> shortCommentModel;

  private Provider<CommentContract.Model> shortCommentContractModel;

  private Provider<CommentContract.View2> shortCommentContractView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<ShortCommentPresenter> shortCommentPresenter;

  private Provider<DetailCommentModel> detailCommentModel;

  private Provider<CommentContract2.Model> detailCommentContractModel;

  private Provider<CommentContract2.View2> detailCommentContractView;

  private Provider<DetailCommentPresenter> detailCommentPresenter;

  /**
   * Only Builder.build calls this, after all three inputs are confirmed non-null.
   */
  private DaggerShortCommentComponent(
      ShortCommentModule shortCommentModule,
      DetailCommentModule detailCommentModule,
      AppComponent appComponent) {
    initialize(shortCommentModule, detailCommentModule, appComponent);
  }

  /**
   * Returns the concrete Builder, which implements no builder interface, so callers configure it
   * through its own public setters.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before the factory that takes it, because factories capture field
   * values at creation time. The shared adapters are created before the short presenter and reused
   * by the detail presenter, which is why the detail chain comes last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ShortCommentModule shortCommentModule,
      final DetailCommentModule detailCommentModule,
      final AppComponent appComponent) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Memoized concrete model, built from the shared repository manager, Gson and Application
    // providers.
    this.shortCommentModel =
        DoubleCheck.provider(
            ShortCommentModel_Factory.create(repositoryManager, gson, application));
    // The module turns the concrete model into the CommentContract.Model the presenter depends on.
    // DoubleCheck ensures the module method runs at most once per component.
    this.shortCommentContractModel =
        DoubleCheck.provider(
            ShortCommentModuleModelFactory.create(shortCommentModule, shortCommentModel));
    // The view is obtained from the module rather than bound directly, and is cached after the
    // first get.
    this.shortCommentContractView =
        DoubleCheck.provider(ShortCommentViewFactory.create(shortCommentModule));
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // Built from the contract model and view rather than the concrete model, plus the shared
    // AppComponent services. It is cached per component instance.
    this.shortCommentPresenter =
        DoubleCheck.provider(
            ShortCommentPresenterFactory.create(
                shortCommentContractModel,
                shortCommentContractView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
    // The detail chain gets its own model instance even though it is built from the same three
    // providers as the short model.
    this.detailCommentModel =
        DoubleCheck.provider(
            DetailCommentModel_Factory.create(repositoryManager, gson, application));
    this.detailCommentContractModel =
        DoubleCheck.provider(
            DetailCommentModuleModelFactory.create(detailCommentModule, detailCommentModel));
    this.detailCommentContractView =
        DoubleCheck.provider(DetailCommentViewFactory.create(detailCommentModule));
    this.detailCommentPresenter =
        DoubleCheck.provider(
            DetailCommentPresenterFactory.create(
                detailCommentContractModel,
                detailCommentContractView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(ShortCommentFragment fragment) {
    injectShortCommentFragment(fragment);
  }

  /**
   * The first get of each presenter triggers creation of its whole chain. The fragment receives
   * the short presenter as mPresenter and the detail presenter through its own injector.
   */
  private ShortCommentFragment injectShortCommentFragment(ShortCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, shortCommentPresenter.get());
    ShortCommentFragmentMembersInjector.injectCommentPresenter(
        instance, detailCommentPresenter.get());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException and keep the last value passed.
   */
  public static final class Builder {
    private ShortCommentModule shortCommentModule;

    private DetailCommentModule detailCommentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shortCommentModule(ShortCommentModule shortCommentModule) {
      this.shortCommentModule = Preconditions.checkNotNull(shortCommentModule);
      return this;
    }

    public Builder detailCommentModule(DetailCommentModule detailCommentModule) {
      this.detailCommentModule = Preconditions.checkNotNull(detailCommentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the short module, then the detail module, then the AppComponent. The first one
     * missing causes an IllegalStateException naming its type.
     */
    public ShortCommentComponent build() {
      Preconditions.checkBuilderRequirement(shortCommentModule, ShortCommentModule.class);
      Preconditions.checkBuilderRequirement(detailCommentModule, DetailCommentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShortCommentComponent(shortCommentModule, detailCommentModule, appComponent);
    }
  }

  /**
   * Each adapter forwards to the AppComponent accessor on every get, with no caching. A null
   * result becomes a NullPointerException with the fixed message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager =
          Preconditions.checkNotNull(
              appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson =
          Preconditions.checkNotNull(
              appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application =
          Preconditions.checkNotNull(
              appComponent.application(), "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler =
          Preconditions.checkNotNull(
              appComponent.rxErrorHandler(),
              "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader =
          Preconditions.checkNotNull(
              appComponent.imageLoader(),
              "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager =
          Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
