/*
 * Wires RedPacketActivity's presenter from a RedPacketModule and an AppComponent, both demanded by
 * the public builder. The view and the BonusContract.Model used by the presenter come from the
 * module, not from a builder-bound instance. The module-backed factories receive the module and,
 * for the model, a cached RedPacketModel. App-wide objects are read from the AppComponent through
 * adapter providers. The model, module model, view and presenter are each built at most once per
 * component instance.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.RedPacketModelFactory;
import com.evtezo.djm.di.module.RedPacketModule;
import com.evtezo.djm.di.module.RedPacketViewFactory;
import com.evtezo.djm.mvp.contract.BonusContract;
import com.evtezo.djm.mvp.model.RedPacketModel;
import com.evtezo.djm.mvp.model.RedPacketModel_Factory;
import com.evtezo.djm.mvp.presenter.RedPacketPresenter;
import com.evtezo.djm.mvp.presenter.RedPacketPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.RedPacketActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerRedPacketComponent implements RedPacketActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RedPacketModel> redPacketModelProvider;
  /**
   * Module-supplied BonusContract.Model, built from the module and the cached RedPacketModel; the
   * presenter receives this provider, not redPacketModelProvider directly.
   */
  private Provider<BonusContract.Model> redPacketServiceProvider;
  /**
   * The view is obtained from the module rather than passed to the builder.
   */
  private Provider<BonusContract.View2> redPacketViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<RedPacketPresenter> presenterProvider;

  private DaggerRedPacketComponent(RedPacketModule redPacketModule, AppComponent component) {
    initialize(redPacketModule, component);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is significant because factories capture the provider fields' values when called:
   * redPacketModelProvider must exist before the module model provider that wraps it, and all six
   * presenter inputs must exist before the presenter.
   */
  private void initialize(RedPacketModule redPacketModule, AppComponent component) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(component);
    this.gsonProvider = new GsonProvider(component);
    this.applicationProvider = new ApplicationProvider(component);
    this.redPacketModelProvider =
        DoubleCheck.provider(
            RedPacketModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Cached separately from redPacketModelProvider, so the module is asked for the model at most
    // once per component.
    this.redPacketServiceProvider =
        DoubleCheck.provider(
            RedPacketModelFactory.create(redPacketModule, redPacketModelProvider));
    // Wrapping in DoubleCheck means the module's view method runs at most once for this component.
    this.redPacketViewProvider =
        DoubleCheck.provider(RedPacketViewFactory.create(redPacketModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(component);
    this.imageLoaderProvider = new ImageLoaderProvider(component);
    this.appManagerProvider = new AppManagerProvider(component);
    // The presenter sees the model only through the module-supplied BonusContract.Model provider.
    this.presenterProvider =
        DoubleCheck.provider(
            RedPacketPresenterFactory.create(
                redPacketServiceProvider,
                redPacketViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RedPacketActivity activity) {
    injectRedPacketActivity(activity);
  }

  private RedPacketActivity injectRedPacketActivity(RedPacketActivity instance) {
    // First use builds the whole chain: RedPacketModel, the module model and view, then the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Public concrete builder reached only through builder(), since its constructor is private;
   * setters return this and reject null.
   */
  public static final class Builder {
    private RedPacketModule redPacketModule;
    private AppComponent component;

    private Builder() {}

    public Builder redPacketModule(RedPacketModule redPacketModule) {
      this.redPacketModule = Preconditions.checkNotNull(redPacketModule);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Both inputs are required; the module is checked first, so it is the one named when both are
     * unset.
     */
    public RedPacketActivityComponent build() {
      Preconditions.checkBuilderRequirement(redPacketModule, RedPacketModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerRedPacketComponent(redPacketModule, component);
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; each get calls it again and caches
   * nothing, and a null return raises NullPointerException with the message below.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the error handler, consumed only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other five adapters, holds the AppComponent given to the builder.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
