/*
 * Builds the object graph for TXUGCShortVideoTrimActivity from a TrimModule and the
 * application-wide AppComponent, exposing it as ShortVideoTrimComponent. The concrete
 * TXUGCShortVideoTrimModel is built from the repository manager, Gson and Application. The module
 * converts that model into the PushShortVideoContract.Model binding and also supplies the View2
 * binding. The model, both module bindings and the presenter are cached once per component through
 * DoubleCheck, while the application services behind them are re-read from AppComponent on each
 * request. Calling inject places the cached presenter into the activity's mPresenter.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.TrimModule;
import com.evtezo.djm.di.module.TrimPresenterFactory;
import com.evtezo.djm.di.module.TrimViewFactory;
import com.evtezo.djm.mvp.contract.PushShortVideoContract;
import com.evtezo.djm.mvp.model.TXUGCShortVideoTrimModel;
import com.evtezo.djm.mvp.model.TXUGCShortVideoTrimModel_Factory;
import com.evtezo.djm.mvp.presenter.TXUGCShortVideoTrimPresenter_Factory;
import com.evtezo.djm.mvp.presenter.TXUGCShortVideoTrimPresenter;
import com.evtezo.djm.mvp.ui.activity.TXUGCShortVideoTrimActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTXUGCShortVideoTrimComponent implements ShortVideoTrimComponent {
  // All providers are assigned once in initialize and never changed. The constructor runs
  // initialize before any instance is returned, so inject always sees complete wiring.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<TXUGCShortVideoTrimModel> tXUGCShortVideoTrimModelProvider;

  private Provider<PushShortVideoContract.Model> provideTrimModelProvider;

  private Provider<PushShortVideoContract.View2> provideTrimViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TXUGCShortVideoTrimPresenter> tXUGCShortVideoTrimPresenterProvider;

  private DaggerTXUGCShortVideoTrimComponent(Builder builder) {
    initialize(builder);
  }

  // Starts a fresh builder. Each built component has its own cached model and presenter, so two
  // components never share them.
  public static Builder builder() {
    return new Builder();
  }

  // Needs both a TrimModule and an AppComponent. Null arguments are rejected on the spot, and a
  // repeated setter call replaces the earlier value.
  public static final class Builder {
    private TrimModule trimModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder trimModule(TrimModule trimModule) {
      this.trimModule = Preconditions.checkNotNull(trimModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first unset input, checked in the order TrimModule then
     * AppComponent.
     */
    public ShortVideoTrimComponent build() {
      Preconditions.checkBuilderRequirement(trimModule, TrimModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTXUGCShortVideoTrimComponent(this);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Uncached: each get() asks AppComponent again and throws NullPointerException with the
    // message below on a null result. The Gson, Application, RxErrorHandler, ImageLoader and
    // AppManager bridges follow the same form.
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.gsonProvider =
        new Provider<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Cached model. repositoryManagerProvider, gsonProvider and applicationProvider are captured
    // now, so they must already be assigned.
    this.tXUGCShortVideoTrimModelProvider =
        DoubleCheck.provider(
            TXUGCShortVideoTrimModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on the cached concrete model, so it must follow the line above. The module's result
    // is cached as well.
    this.provideTrimModelProvider =
        DoubleCheck.provider(
            TrimPresenterFactory.create(builder.trimModule, tXUGCShortVideoTrimModelProvider));
    // Depends only on the module and is cached for this component.
    this.provideTrimViewProvider =
        DoubleCheck.provider(TrimViewFactory.create(builder.trimModule));
    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Assigned last because it draws on six providers set earlier. It is cached, so repeated
    // inject calls hand out one presenter.
    this.tXUGCShortVideoTrimPresenterProvider =
        DoubleCheck.provider(
            TXUGCShortVideoTrimPresenter_Factory.create(
                provideTrimModelProvider,
                provideTrimViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TXUGCShortVideoTrimActivity txUGCShortVideoTrimActivity) {
    injectTXUGCShortVideoTrimActivity(txUGCShortVideoTrimActivity);
  }

  // Sets mPresenter via the base activity injector and returns the same activity, a value inject
  // discards.
  private TXUGCShortVideoTrimActivity injectTXUGCShortVideoTrimActivity(
      TXUGCShortVideoTrimActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, tXUGCShortVideoTrimPresenterProvider.get());
    return instance;
  }
}
