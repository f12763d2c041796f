package com.evtezo.djm.di.component;

import android.app.Application;
import com.evtezo.djm.mvp.contract.BackListContract;
import com.evtezo.djm.mvp.model.BackListModel;
import com.evtezo.djm.mvp.model.BackListModel_Factory;
import com.evtezo.djm.mvp.presenter.BackListPresenter;
import com.evtezo.djm.mvp.presenter.BackListPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.BackListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Dagger component for BackListActivity; AppComponent bindings are fetched per call, the model and
 * presenter are cached per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackListActivityComponent implements BackListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BackListModel> modelProvider;

  private Provider<BackListContract.Model> contractModelProvider;

  private Provider<BackListContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BackListPresenter> presenterProvider;

  // Only built through Builder.build, after both arguments have passed the builder's checks.
  private BackListActivityComponent(BackListContract.View2 viewParam, AppComponent appComponentParam) {
    initialize(viewParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: every provider must be set before a later line passes it to a
  // factory, or create receives a null field. AppComponent is only wrapped here, not queried.
  private void initialize(final BackListContract.View2 viewParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Lazy and cached by DoubleCheck: one model per component, created on the first get.
    this.modelProvider = DoubleCheck.provider(BackListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract binding reuses the same cached model through a raw cast, which is why rawtypes
    // and unchecked warnings are suppressed.
    this.contractModelProvider = (Provider) modelProvider;
    // Always hands back the view given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached, so every inject on this component receives the same presenter and, through it, the
    // same model.
    this.presenterProvider = DoubleCheck.provider(BackListPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BackListActivity instance) {
    injectBackListActivity(instance);
  }

  private BackListActivity injectBackListActivity(BackListActivity instance) {
    // This get triggers the whole chain: AppComponent lookups, model creation and presenter
    // creation all happen on the first call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // view and appComponent must both be set; a missing one makes build throw IllegalStateException.
  public static final class Builder {
    private BackListContract.View2 view;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder view(BackListContract.View2 view) {
      // Null is rejected immediately with a NullPointerException rather than left for build to
      // catch.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BackListComponent build() {
      Preconditions.checkBuilderRequirement(view, BackListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BackListActivityComponent(view, appComponent);
    }
  }

  // No caching in these wrappers: each get asks AppComponent afresh, and a null result throws
  // NullPointerException with the message shown.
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
