package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.RxPermissionsFactory;
import com.evtezo.djm.di.module.SplashModule;
import com.evtezo.djm.di.module.SplashViewFactory;
import com.evtezo.djm.mvp.contract.SplashAdContract;
import com.evtezo.djm.mvp.model.SplashModel;
import com.evtezo.djm.mvp.model.SplashModel_Factory;
import com.evtezo.djm.mvp.presenter.SplashPresenter;
import com.evtezo.djm.mvp.presenter.SplashPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.SplashActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the splash screen; SplashModule supplies the view, model and RxPermissions, and
 * AppComponent the shared services.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SplashPresenter> splashPresenterProvider;

  // Takes the whole builder; initialize reads its fields once, and the builder is not kept
  // afterwards.
  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Setters reject null at once; build throws IllegalStateException naming the first missing
  // input, the module before the AppComponent.
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(this);
    }
  }

  private void initialize(final Builder builder) {
    // The lambdas capture this local, not the builder, so setting a new AppComponent on the
    // builder after build does not affect this component.
    final AppComponent appComponent = builder.appComponent;
    // Each lambda queries the AppComponent on every get, without caching; a null result throws
    // NullPointerException with the given message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<SplashModel> splashModelProvider = DoubleCheck.provider(
        SplashModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because SplashPresenterFactory is imported from the presenter package; this
    // is the module-package one that takes the module and the cached SplashModel.
    Provider<SplashAdContract.Model> modelProvider = DoubleCheck.provider(
        com.evtezo.djm.di.module.SplashPresenterFactory.create(builder.splashModule, splashModelProvider));
    Provider<SplashAdContract.View2> viewProvider = DoubleCheck.provider(SplashViewFactory.create(builder.splashModule));
    // One RxPermissions per component: the module is asked for it at most once.
    Provider<RxPermissions> rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(builder.splashModule));
    // The only field; every other provider is a local reachable only through this one.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(modelProvider, viewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    // The first get here runs the factories, so an AppComponent null error shows up at inject.
    BaseActivity_MembersInjector.injectMPresenter(activity, splashPresenterProvider.get());
  }
}
