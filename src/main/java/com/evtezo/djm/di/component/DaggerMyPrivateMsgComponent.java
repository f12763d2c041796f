/*
 * Builds the object graph for MyPrivateMsgActivity without a module. The view is passed straight
 * into the builder and bound as an instance, while AppComponent supplies application-wide
 * services. Those services are fetched fresh from AppComponent on each request, whereas the
 * MyPrivateMsgModel and the presenter are cached once per component through DoubleCheck. The only
 * entry point is builder(), which returns the MyPrivateMsgComponent.Builder interface. build()
 * refuses to proceed until both the AppComponent and the view are set.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.StubContract.StubView;
import com.evtezo.djm.mvp.model.MyPrivateMsgModel;
import com.evtezo.djm.mvp.model.MyPrivateMsgModel_Factory;
import com.evtezo.djm.mvp.presenter.MyPrivateMsgPresenter;
import com.evtezo.djm.mvp.presenter.MyPrivateMsgPresenter_Factory;
import com.evtezo.djm.mvp.ui.activity.MyPrivateMsgActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyPrivateMsgComponent implements MyPrivateMsgComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyPrivateMsgModel> myPrivateMsgModelProvider;

  // Wraps the exact StubView handed to the builder, so every get() returns that one object.
  private Provider<StubView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyPrivateMsgPresenter> presenterProvider;

  private DaggerMyPrivateMsgComponent(Builder builder) {
    initialize(builder);
  }

  // Returns the interface type, so callers cannot reach the private Builder class or anything the
  // interface does not declare.
  public static MyPrivateMsgComponent.Builder builder() {
    return new Builder();
  }

  // Both setters must be called before build(). A null argument is rejected at once with a
  // NullPointerException, and a repeated call replaces the previous value.
  private static final class Builder implements MyPrivateMsgComponent.Builder {
    private AppComponent appComponent;

    private StubView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StubView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever input is missing, checking AppComponent first.
     */
    @Override
    public MyPrivateMsgComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, StubView.class);
      return new DaggerMyPrivateMsgComponent(this);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Uncached: each get() re-queries AppComponent and throws NullPointerException with this
    // message if it returns null. The Gson, Application, RxErrorHandler, ImageLoader and
    // AppManager providers below repeat this shape.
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
    // Cached model built from the three providers assigned above. They must be set first because
    // the factory captures them now.
    this.myPrivateMsgModelProvider =
        DoubleCheck.provider(
            MyPrivateMsgModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // build() has already verified that the view is set, so the instance wrapped here is non-null.
    this.view = InstanceFactory.create(builder.view);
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
    // The raw Provider cast hands the concrete model provider to the factory without a generic
    // type check, which the class-level rawtypes and unchecked suppressions cover. The presenter
    // is cached, so every inject shares one.
    this.presenterProvider =
        DoubleCheck.provider(
            MyPrivateMsgPresenter_Factory.create(
                (Provider) myPrivateMsgModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MyPrivateMsgActivity myPrivateMsgActivity) {
    injectMyPrivateMsgActivity(myPrivateMsgActivity);
  }

  // Assigns mPresenter through the base activity injector. Each activity injected by this
  // component receives the same cached presenter.
  private MyPrivateMsgActivity injectMyPrivateMsgActivity(MyPrivateMsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }
}
