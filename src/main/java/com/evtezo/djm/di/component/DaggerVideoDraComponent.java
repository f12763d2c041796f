/*
 * Assembles the object graph for VideoDraActivity from a VideoDraModule and an AppComponent.
 * Services owned by the AppComponent are pulled in through thin, uncached adapter providers. The
 * module turns a VideoDraModel into the ReservedContract model binding and also supplies the
 * ReservedView. A memoised VideoDraPresenter built from these is handed to the activity by inject.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.VideoDraModelFactory;
import com.evtezo.djm.di.module.VideoDraModule;
import com.evtezo.djm.di.module.VideoDraViewFactory;
import com.evtezo.djm.mvp.contract.ReservedContract;
import com.evtezo.djm.mvp.model.VideoDraModel;
import com.evtezo.djm.mvp.model.VideoDraModel_Factory;
import com.evtezo.djm.mvp.presenter.VideoDraPresenter;
import com.evtezo.djm.mvp.presenter.VideoDraPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.VideoDraActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoDraComponent implements VideoDraComponent {
  // Every provider field is set once in initialize and stays fixed for the component's lifetime.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<VideoDraModel> videoDraModelProvider;

  private Provider<ReservedContract.ReservedModel> videoDraContractModelProvider;

  private Provider<ReservedContract.ReservedView> videoDraContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<VideoDraPresenter> videoDraPresenterProvider;

  // Private; Builder.build is the only caller, and it has already checked both arguments for null.
  private DaggerVideoDraComponent(VideoDraModule videoDraModuleParam, AppComponent appComponentParam) {

    initialize(videoDraModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The presenter provider is memoised, so only the first injection pays for building the model,
  // view and presenter; later ones reuse them.
  private VideoDraActivity injectVideoDraActivity(VideoDraActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, videoDraPresenterProvider.get());
    return instance;
  }

  // Because create receives each field's current value, a provider must be assigned before any
  // factory that needs it; otherwise that factory would be handed null.
  private void initialize(
      final VideoDraModule videoDraModuleParam, final AppComponent appComponentParam
  ) {
    // Adapter providers that call the AppComponent anew on each get.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The VideoDraModel is wrapped in dagger.internal.DoubleCheck.provider so one instance is created lazily and shared by
    // the contract model binding.
    this.videoDraModelProvider =
        dagger.internal.DoubleCheck.provider(
            VideoDraModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module exposes the shared VideoDraModel as ReservedContract.ReservedModel; the result is
    // memoised as well.
    this.videoDraContractModelProvider = dagger.internal.DoubleCheck.provider(
        VideoDraModelFactory.create(videoDraModuleParam, videoDraModelProvider));

    // The ReservedView is taken from the module once and then reused.
    this.videoDraContractViewProvider = dagger.internal.DoubleCheck.provider(
        VideoDraViewFactory.create(videoDraModuleParam));

    // These adapters are consumed only by the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // Six providers are passed in the factory's parameter order; DoubleCheck keeps one
    // VideoDraPresenter per component.
    this.videoDraPresenterProvider = 
        dagger.internal.DoubleCheck.provider(
            VideoDraPresenterFactory.create(
                videoDraContractModelProvider,
                videoDraContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  // Delegates to injectVideoDraActivity and discards its return value.
  @Override
  public void inject(VideoDraActivity activity) {
    injectVideoDraActivity(activity);
  }

  // Stores the two required inputs; a later call to a setter replaces the earlier value.
  public static final class Builder {
    private VideoDraModule videoDraModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected immediately with a NullPointerException.
     */
    public Builder videoDraModule(VideoDraModule videoDraModule) {
      this.videoDraModule = dagger.internal.Preconditions.checkNotNull(videoDraModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if a setter was never called; each
     * build gives an independent component.
     */
    public VideoDraComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(videoDraModule, VideoDraModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoDraComponent(videoDraModule, appComponent);
    }
  }

  // Wraps AppComponent.repositoryManager as a Provider; a null result fails with the message
  // below.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson adapter; no caching.
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Application adapter, shared by the model and presenter factories.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Exposes the AppComponent's RxErrorHandler.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Exposes the AppComponent's ImageLoader.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Exposes the AppComponent's AppManager.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
