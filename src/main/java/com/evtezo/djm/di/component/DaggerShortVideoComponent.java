/*
 * Assembles the objects for ShortVideoActivity from a ShortVideoModule and the app-wide
 * AppComponent, then gives the activity its presenter. A concrete ShortVideoModel is built from
 * AppComponent's repository manager, Gson and application, and the module turns it into the
 * ShortVideoContract.Model through ProvideShortVideoModelFactory. The view also comes from the
 * module. DoubleCheck caches the model, contract model, view and presenter, so each component
 * instance hands out one presenter. Callers use builder(), set shortVideoModule and appComponent,
 * call build(), then inject.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.ShortVideoModule;
import com.evtezo.djm.di.module.ShortVideoViewFactory;
import com.evtezo.djm.mvp.contract.ShortVideoContract;
import com.evtezo.djm.mvp.model.ShortVideoModel;
import com.evtezo.djm.mvp.model.ShortVideoModel_Factory;
import com.evtezo.djm.mvp.presenter.ShortVideoPresenter;
import com.evtezo.djm.mvp.presenter.ShortVideoPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShortVideoComponent implements ShortVideoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached concrete model, read only by the factory that fills modelProvider.
  private Provider<ShortVideoModel> shortVideoModelProvider;

  // Cached contract-typed model that the presenter receives.
  private Provider<ShortVideoContract.Model> modelProvider;

  // Cached view supplied by the module, one object per component instance.
  private Provider<ShortVideoContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ShortVideoPresenter> presenterProvider;

  // Private: only Builder.build calls it, after checking both arguments.
  private DaggerShortVideoComponent(ShortVideoModule shortVideoModuleParam, AppComponent appComponentParam) {

      initialize(shortVideoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order because each factory stores the references it is
  // given; swapping the shortVideoModelProvider and modelProvider steps would pass null into the
  // module factory.
  @SuppressWarnings("unchecked")
  private void initialize(final ShortVideoModule shortVideoModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.shortVideoModelProvider =
        DoubleCheck.provider(
            ShortVideoModel_Factory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // The module factory is named with its full package, and it receives the cached concrete
    // model, so the module sees the same model on every call.
    this.modelProvider = DoubleCheck.provider(com.evtezo.djm.di.module.ProvideShortVideoModelFactory.create(shortVideoModuleParam, shortVideoModelProvider));
    // The view is taken from the module, not bound as a Builder instance.
    this.viewProvider = DoubleCheck.provider(ShortVideoViewFactory.create(shortVideoModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Builds the presenter from the contract model, view and four AppComponent adapters;
    // applicationProvider is the same one the model factory uses.
    this.presenterProvider = DoubleCheck.provider(ShortVideoPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShortVideoActivity instance) {
    injectActivity(instance);
  }

  // Sets mPresenter through the base activity's members injector; the first call triggers creation
  // of the model chain, the view and the presenter.
  private ShortVideoActivity injectActivity(ShortVideoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Calls AppComponent.appManager() on each get and turns a null result into a
  // NullPointerException with the message shown.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      AppManager instance = component.appManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      ImageLoader instance = component.imageLoader();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = component.rxErrorHandler();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      Application instance = component.application();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      Gson instance = component.gson();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = component.repositoryManager();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  // Public with a private constructor, so builder() is the only way to get one.
  public static final class Builder {
    private ShortVideoModule shortVideoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if shortVideoModule or appComponent is missing; the setters may
     * be called in either order.
     */
    public ShortVideoComponent build() {
    Preconditions.checkBuilderRequirement(shortVideoModule, ShortVideoModule.class);
    Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    return new DaggerShortVideoComponent(shortVideoModule, appComponent);
    }

    /**
     * Rejects null with NullPointerException here instead of deferring the failure to build.
     */
    public Builder shortVideoModule(ShortVideoModule module) {
    this.shortVideoModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
    }
  }
}
