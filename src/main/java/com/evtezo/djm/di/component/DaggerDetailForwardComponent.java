/*
 * Builds the object graph for DetailForwardFragment from a DetailForwardModule and the
 * application-wide AppComponent. It then hands the presenter to the fragment when inject is
 * called. Application services (repository manager, Gson, Application, error handler, image
 * loader, app manager) are fetched from AppComponent on every request. The concrete model, the
 * module's Model and View bindings and the presenter are each cached once per component instance
 * through DoubleCheck. Both builder inputs must be set before build(). Also, initialize has to
 * assign providers in dependency order, because each factory captures the provider references it
 * is given when it is created.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.DetailForwardModule;
import com.evtezo.djm.di.module.DetailForwardPresenterFactory;
import com.evtezo.djm.di.module.DetailForwardViewFactory;
import com.evtezo.djm.mvp.contract.ForwardContract;
import com.evtezo.djm.mvp.model.DetailForwardModel;
import com.evtezo.djm.mvp.model.DetailForwardModel_Factory;
import com.evtezo.djm.mvp.presenter.DetailForwardPresenter;
import com.evtezo.djm.mvp.presenter.DetailForwardPresenter_Factory;
import com.evtezo.djm.mvp.ui.fragment.DetailForwardFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDetailForwardComponent implements DetailForwardFragmentComponent {
  // Each provider field is assigned once in initialize and never changed, so the constructor
  // finishes all wiring before inject can run.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<DetailForwardModel> detailForwardModelProvider;

  private Provider<ForwardContract.Model> provideDetailForwardModelProvider;

  private Provider<ForwardContract.View2> provideDetailForwardViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DetailForwardPresenter> detailForwardPresenterProvider;

  // Private, so an instance exists only after Builder.build() has checked both inputs.
  private DaggerDetailForwardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. Setter order does not matter, and calling a setter twice
  // keeps only the last value.
  public static final class Builder {
    private DetailForwardModule detailForwardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a bad argument fails here rather than
     * later in build().
     */
    public Builder detailForwardModule(DetailForwardModule detailForwardModule) {
      this.detailForwardModule = Preconditions.checkNotNull(detailForwardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, module before AppComponent. For
     * example, a builder given only appComponent(c) fails on the first check.
     */
    public DetailForwardFragmentComponent build() {
      Preconditions.checkBuilderRequirement(detailForwardModule, DetailForwardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDetailForwardComponent(this);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Uncached bridge: every get() asks AppComponent again and turns a null result into a
    // NullPointerException with the message below. The Gson, Application, RxErrorHandler,
    // ImageLoader and AppManager providers in this method follow the same pattern.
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
    // Cached: the first get() builds one DetailForwardModel from the three providers above, and
    // later calls return that same object. Those providers must already be assigned here,
    // otherwise the factory would capture null fields.
    this.detailForwardModelProvider =
        DoubleCheck.provider(
            DetailForwardModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module wraps the cached DetailForwardModel as ForwardContract.Model; it has to
    // come after detailForwardModelProvider is assigned.
    this.provideDetailForwardModelProvider =
        DoubleCheck.provider(
            DetailForwardPresenterFactory.create(
                builder.detailForwardModule, detailForwardModelProvider));
    // The view binding depends only on the module and is cached once per component.
    this.provideDetailForwardViewProvider =
        DoubleCheck.provider(DetailForwardViewFactory.create(builder.detailForwardModule));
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
    // Assigned last because it consumes six providers set above. Being cached, one presenter
    // serves every inject call on this component.
    this.detailForwardPresenterProvider =
        DoubleCheck.provider(
            DetailForwardPresenter_Factory.create(
                provideDetailForwardModelProvider,
                provideDetailForwardViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  // Injection happens immediately. Injecting two fragments with the same component gives both the
  // same presenter instance.
  @Override
  public void inject(DetailForwardFragment detailForwardFragment) {
    injectDetailForwardFragment(detailForwardFragment);
  }

  // Sets the fragment's mPresenter through the base fragment injector and returns the same
  // instance, a value inject discards.
  private DetailForwardFragment injectDetailForwardFragment(DetailForwardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, detailForwardPresenterProvider.get());
    return instance;
  }
}
