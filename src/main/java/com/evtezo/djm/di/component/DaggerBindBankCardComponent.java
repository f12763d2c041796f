package com.evtezo.djm.di.component;

import android.app.Application;
import com.evtezo.djm.di.module.BindBankCardModule;
import com.evtezo.djm.di.module.BindBankCardViewFactory;
import com.evtezo.djm.mvp.contract.BankCardContract2;
import com.evtezo.djm.mvp.model.BindBankCardModel;
import com.evtezo.djm.mvp.model.BindBankCardModel_Factory;
import com.evtezo.djm.mvp.presenter.BindBankCardPresenter;
import com.evtezo.djm.mvp.presenter.BindBankCardPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.BindBankCardActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BindBankCardActivity; AppComponent bindings are fetched per call, the model and
 * presenter are cached per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBindBankCardComponent implements BindBankCardActivityComponent {
  // Every provider field is assigned once in initialize and never reassigned.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BindBankCardModel> modelProvider;

  private Provider<BankCardContract2.Model> contractModelProvider;

  private Provider<BankCardContract2.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BindBankCardPresenter> presenterProvider;

  // Private, so it is reached only through Builder.build, which has already checked both
  // arguments.
  private DaggerBindBankCardComponent(BindBankCardModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters. Each factory captures the provider fields as they stand when it is created, so
  // the model must precede the contract model, and the contract model and view must precede the
  // presenter.
  private void initialize(final BindBankCardModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(BindBankCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because the imported BindBankCardPresenterFactory from the presenter package
    // is a different class. This one, from the module package, yields the contract model from the
    // module and the memoized model.
    this.contractModelProvider = DoubleCheck.provider(com.evtezo.djm.di.module.BindBankCardPresenterFactory.create(moduleParam, modelProvider));
    // Memoized, so the module is asked for the view only once per component.
    this.viewProvider = DoubleCheck.provider(BindBankCardViewFactory.create(moduleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoized, so every inject on this component gets the same presenter.
    this.presenterProvider = DoubleCheck.provider(BindBankCardPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BindBankCardActivity instance) {
    injectBindBankCardActivity(instance);
  }

  private BindBankCardActivity injectBindBankCardActivity(BindBankCardActivity instance) {
    // Only the presenter field declared in the base activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BindBankCardModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bindBankCardModule(BindBankCardModule module) {
      // Null is rejected immediately with a NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BindBankCardActivityComponent build() {
      // The module is checked before the parent. A missing field throws an IllegalStateException
      // naming its class.
      Preconditions.checkBuilderRequirement(module, BindBankCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindBankCardComponent(module, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached. Each get calls the parent again, and a null result throws a
      // NullPointerException with this message during injection.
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
