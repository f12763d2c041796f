/*
 * Assembles the objects for MyDynamicActivity from a MyDynamicModule and the app-wide
 * AppComponent, then gives the activity its presenter. The concrete MyDynamicModel is built from
 * AppComponent's repository manager, Gson and application, then handed with the module to
 * MyDynamicPresenterFactory to get the DraftContract.DraftModel. The view comes from the module
 * through CoreViewFactory. The model, contract model, view and presenter are each cached by
 * DoubleCheck, so one component instance yields one presenter. Callers use builder(), set
 * myDynamicModule and appComponent, call build(), then inject.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.DraftContract;
import com.evtezo.djm.di.module.CoreViewFactory;
import com.evtezo.djm.di.module.MyDynamicModule;
import com.evtezo.djm.di.module.MyDynamicPresenterFactory;
import com.evtezo.djm.mvp.model.MyDynamicModel;
import com.evtezo.djm.mvp.model.MyDynamicModel_Factory;
import com.evtezo.djm.mvp.presenter.MyDynamicPresenter;
import com.evtezo.djm.mvp.presenter.MyDynamicPresenter_Factory;
import com.evtezo.djm.mvp.ui.activity.MyDynamicActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyDynamicComponent implements MyDynamicComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached concrete model; it feeds only modelProvider, not the presenter directly.
  private Provider<MyDynamicModel> myDynamicModelProvider;

  // Cached contract-typed model that the presenter receives, derived from the module and
  // myDynamicModelProvider.
  private Provider<DraftContract.DraftModel> modelProvider;

  // Cached view taken from the module, so every get returns one object per component instance.
  private Provider<DraftContract.DraftView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyDynamicPresenter> presenterProvider;

  // Private: reached only from Builder.build after both arguments are checked.
  private DaggerMyDynamicComponent(MyDynamicModule myDynamicModuleParam, AppComponent appComponentParam) {

      initialize(myDynamicModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before any factory that takes it, because the factories keep the
  // references they receive; assigning myDynamicModelProvider after modelProvider would hand that
  // factory null.
  @SuppressWarnings("unchecked")
  private void initialize(final MyDynamicModule myDynamicModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.myDynamicModelProvider =
        DoubleCheck.provider(
            MyDynamicModel_Factory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Chains the module with the cached concrete model; since the result is cached too, the
    // factory's get runs only until it first succeeds.
    this.modelProvider = DoubleCheck.provider(MyDynamicPresenterFactory.create(myDynamicModuleParam, myDynamicModelProvider));
    // The view is read from the module, not passed to the Builder as an instance.
    this.viewProvider = DoubleCheck.provider(CoreViewFactory.create(myDynamicModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter gets the contract model and view built above, plus four AppComponent adapters;
    // applicationProvider is shared with the model factory.
    this.presenterProvider = DoubleCheck.provider(MyDynamicPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyDynamicActivity instance) {
    injectActivity(instance);
  }

  // Sets mPresenter through the base activity's members injector; the first call builds the whole
  // chain model, contract model, view, then presenter.
  private MyDynamicActivity injectActivity(MyDynamicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Calls AppComponent.appManager() on each get and throws NullPointerException if it returns
  // null.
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

  // Public with a private constructor, so instances come only from
  // DaggerMyDynamicComponent.builder().
  public static final class Builder {
    private MyDynamicModule myDynamicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either myDynamicModule or appComponent was never set; the
     * order of the two setter calls does not matter.
     */
    public MyDynamicComponent build() {
    Preconditions.checkBuilderRequirement(myDynamicModule, MyDynamicModule.class);
    Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    return new DaggerMyDynamicComponent(myDynamicModule, appComponent);
    }

    /**
     * Rejects a null module at once with NullPointerException instead of failing later in build.
     */
    public Builder myDynamicModule(MyDynamicModule module) {
    this.myDynamicModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
    }
  }
}
