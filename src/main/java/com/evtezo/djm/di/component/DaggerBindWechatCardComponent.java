/*
 * Wires the WeChat card binding screen. The builder takes an AppComponent and a View2, initialize
 * connects the providers, and inject hands the activity its presenter. Shared services such as the
 * repository manager, Gson and Application are fetched from the AppComponent through small adapter
 * providers whenever they are requested. The model and presenter sit behind DoubleCheck, so one
 * component instance creates each of them at most once. build must succeed with both inputs set
 * before inject is called.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.WechatBindContract;
import com.evtezo.djm.mvp.model.BindWechatCardModel;
import com.evtezo.djm.mvp.model.BindWechatCardModel_Factory;
import com.evtezo.djm.mvp.presenter.BindWechatCardPresenter;
import com.evtezo.djm.mvp.presenter.BindWechatCardPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.BindWechatCardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBindWechatCardComponent implements BindWechatCardComponent {
  /**
   * Every provider field is assigned once inside initialize, which the constructor calls, and is
   * only read after that.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<BindWechatCardModel> bindWechatCardModel;

  private Provider<WechatBindContract.View2> bindWechatCardView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<BindWechatCardPresenter> bindWechatCardPresenter;

  /**
   * Private, so instances come only from Builder.build, which has already rejected null or missing
   * inputs.
   */
  private DaggerBindWechatCardComponent(AppComponent component, WechatBindContract.View2 view) {
    initialize(component, view);
  }

  public static BindWechatCardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before it is passed to a factory, because the factory
   * keeps the field's value at the moment of the call. Creating the presenter before the model
   * line would hand it a null provider that fails on the first get. The raw Provider cast passes
   * the model provider to the presenter factory without a generic check, which is why unchecked
   * warnings are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, final WechatBindContract.View2 view) {
    this.repositoryManager = new RepositoryManagerProvider(component);
    this.gson = new GsonProvider(component);
    this.application = new ApplicationProvider(component);
    // DoubleCheck memoizes the result: the first get builds the model from the three providers,
    // and every later get returns that same instance.
    this.bindWechatCardModel =
        DoubleCheck.provider(
            BindWechatCardModel_Factory.create(repositoryManager, gson, application));
    // Wraps the view given to the builder so it can be passed like any other provider; each get
    // returns that one object.
    this.bindWechatCardView = InstanceFactory.create(view);
    this.rxErrorHandler = new RxErrorHandlerProvider(component);
    this.imageLoader = new ImageLoaderProvider(component);
    this.appManager = new AppManagerProvider(component);
    // Memoized like the model, so two activities injected by the same component instance would
    // receive one shared presenter.
    this.bindWechatCardPresenter =
        DoubleCheck.provider(
            BindWechatCardPresenterFactory.create(
                (Provider) bindWechatCardModel,
                bindWechatCardView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(BindWechatCardActivity activity) {
    injectBindWechatCardActivity(activity);
  }

  /**
   * The get call here triggers lazy creation of the presenter, and of the model through its
   * factory, on the first injection. Later injections reuse both.
   */
  private BindWechatCardActivity injectBindWechatCardActivity(BindWechatCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, bindWechatCardPresenter.get());
    return instance;
  }

  /**
   * The setters reject null at once with NullPointerException. build throws IllegalStateException
   * if either value was never set. Calling a setter twice keeps the latest value.
   */
  private static final class Builder implements BindWechatCardComponent.Builder {
    private WechatBindContract.View2 bindWechatCardView;

    private AppComponent component;

    @Override
    public Builder view(WechatBindContract.View2 bindWechatCardView) {
      this.bindWechatCardView = Preconditions.checkNotNull(bindWechatCardView);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public BindWechatCardComponent build() {
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      Preconditions.checkBuilderRequirement(bindWechatCardView, WechatBindContract.View2.class);
      return new DaggerBindWechatCardComponent(component, bindWechatCardView);
    }
  }

  /**
   * Each adapter provider calls the matching AppComponent method on every get without caching it,
   * and throws NullPointerException with the given message if that method returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager =
          Preconditions.checkNotNull(
              component.repositoryManager(),
              "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      Gson gson =
          Preconditions.checkNotNull(
              component.gson(), "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      Application application =
          Preconditions.checkNotNull(
              component.application(),
              "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler =
          Preconditions.checkNotNull(
              component.rxErrorHandler(),
              "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader =
          Preconditions.checkNotNull(
              component.imageLoader(),
              "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      AppManager appManager =
          Preconditions.checkNotNull(
              component.appManager(),
              "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
