package com.evtezo.djm.di.component;

import android.app.Application;
import com.evtezo.djm.mvp.contract.OrderContract;
import com.evtezo.djm.mvp.model.OrdersModel;
import com.evtezo.djm.mvp.model.OrdersModel_Factory;
import com.evtezo.djm.mvp.presenter.OrdersPresenter;
import com.evtezo.djm.mvp.presenter.OrdersPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.OrdersActivity;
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
 * Dagger component for OrdersActivity; AppComponent bindings are fetched per call, the model and
 * presenter are cached per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrdersComponent implements OrdersActivityComponent {
  // Backed directly by the AppComponent: each get() calls its accessor again and keeps nothing.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrdersModel> modelProvider;

  private Provider<OrderContract.Model> contractModelProvider;

  private Provider<OrderContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OrdersPresenter> presenterProvider;

  // Only Builder.build() calls this, once both the view and the AppComponent are known to be set.
  private DaggerOrdersComponent(OrderContract.View2 viewParam, AppComponent appComponentParam) {
    initialize(viewParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create() captures providers assigned on earlier lines, so the order must be kept or a
  // factory would receive null. No AppComponent accessor runs until the presenter is first
  // requested.
  private void initialize(final OrderContract.View2 viewParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps a single OrdersModel per component, created lazily on the first get().
    this.modelProvider = DoubleCheck.provider(OrdersModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The cast reuses the provider, so OrderContract.Model resolves to that same cached
    // OrdersModel. It is unchecked and depends on OrdersModel implementing OrderContract.Model.
    this.contractModelProvider = (Provider) modelProvider;
    // Always hands back the exact View2 given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoised per component. A second inject() through this component reuses the presenter, while
    // a new component brings a new presenter and model.
    this.presenterProvider = DoubleCheck.provider(OrdersPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(OrdersActivity instance) {
    injectOrdersActivity(instance);
  }

  private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
    // The first call constructs the presenter and model. Only mPresenter is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderContract.View2 view;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Despite its name, this setter stores the View2. Null throws NullPointerException right away.
     */
    public Builder activity(OrderContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Stores the AppComponent. It is unrelated to the component's private initialize(), which runs
     * only inside the constructor.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A setter that was never called yields IllegalStateException naming the type, with the view
     * checked before the AppComponent.
     */
    public OrdersActivityComponent build() {
      Preconditions.checkBuilderRequirement(view, OrderContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrdersComponent(view, appComponent);
    }
  }

  // Wraps one AppComponent accessor. A null result throws NullPointerException with this message
  // instead of being passed on. The other provider classes apply the same rule.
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
