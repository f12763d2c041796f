package com.evtezo.djm.di.component;

import android.app.Application;
import com.evtezo.djm.di.module.MainContractFactory;
import com.evtezo.djm.di.module.MainModule;
import com.evtezo.djm.di.module.MainViewFactory;
import com.evtezo.djm.di.module.RxPermissionsFactory4;
import com.evtezo.djm.mvp.contract.HomeBannerContract;
import com.evtezo.djm.mvp.model.MainModel;
import com.evtezo.djm.mvp.model.MainModel_Factory;
import com.evtezo.djm.mvp.presenter.MainPresenter;
import com.evtezo.djm.mvp.presenter.MainPresenter_Factory;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MainActivity; AppComponent bindings are fetched per call, the model and
 * presenter are cached per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityComponent implements MainComponent {
  // Providers built from AppComponent call it again on every get(). Only the DoubleCheck-wrapped
  // providers below keep one instance for the life of this component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainModel> modelProvider;

  private Provider<HomeBannerContract.HomeBannerModel> contractModelProvider;

  private Provider<HomeBannerContract.HomeBannerView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<MainPresenter> presenterProvider;

  // Reached only through Builder.build(), which has already rejected a missing module or
  // AppComponent.
  private MainActivityComponent(MainModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters. Each factory captures the provider fields passed to it, so a field must be
  // assigned above its first use as an argument. Otherwise the factory captures null and fails at
  // its first get().
  private void initialize(final MainModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model, contract model, view, RxPermissions and presenter are wrapped in DoubleCheck.
    // Each is created at most once per component, then the same object is returned.
    this.modelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(MainContractFactory.create(moduleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(MainViewFactory.create(moduleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The RxPermissions taken from the module is one instance per component, reused by the single
    // presenter.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory4.create(moduleParam));
    this.presenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider));
  }

  @Override
  public void inject(MainActivity instance) {
    injectMainActivity(instance);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter is cached, so calling inject twice on one component gives both activities the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule module) {
      // A null module throws right here rather than at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponent build() {
      // build() throws if either setter was never called.
      Preconditions.checkBuilderRequirement(module, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainActivityComponent(module, appComponent);
    }
  }

  // Each get() asks AppComponent again. A null result throws NullPointerException with this
  // message instead of reaching a factory.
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

  // Same per-call lookup and null rule as RepositoryManagerProvider.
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
