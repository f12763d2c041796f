/*
 * Builds the live-room object graph from a LiveModule and an AppComponent, then injects a
 * LivePresenter into LiveActivity. Application-level services are read from the AppComponent on
 * demand by adapter providers. The model and view bindings come from the module and are memoised,
 * and the presenter is assembled from six providers. Construction only allocates providers; the
 * first inject call triggers the actual object creation.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.LiveModelFactory;
import com.evtezo.djm.di.module.LiveModule;
import com.evtezo.djm.di.module.LiveViewFactory;
import com.evtezo.djm.mvp.contract.LiveRoomContract;
import com.evtezo.djm.mvp.model.LiveModel;
import com.evtezo.djm.mvp.model.LiveModel_Factory;
import com.evtezo.djm.mvp.presenter.LivePresenter;
import com.evtezo.djm.mvp.presenter.LivePresenter_Factory;
import com.evtezo.djm.mvp.ui.activity.LiveActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLiveComponent implements LiveComponent {
  // All provider fields are written once, in initialize.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LiveModel> liveModelProvider;

  private Provider<LiveRoomContract.LiveRoomModel> liveContractModelProvider;

  private Provider<LiveRoomContract.LiveRoomView> liveContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LivePresenter> livePresenterProvider;

  // Only Builder.build calls this, after both of its inputs have passed null checks.
  private DaggerLiveComponent(LiveModule liveModuleParam, AppComponent appComponentParam) {

    initialize(liveModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Asks the memoised presenter provider for its instance, so repeated injection through one
  // component reuses one LivePresenter.
  private LiveActivity injectLiveActivity(LiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, livePresenterProvider.get());
    return instance;
  }

  // Assignment order follows dependency order: each provider must already be stored before a later
  // create call captures it, or that factory would receive null.
  private void initialize(
      final LiveModule liveModuleParam, final AppComponent appComponentParam
  ) {
    // Unmemoised adapters; each get goes back to the AppComponent.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // A single lazily built LiveModel per component, created on first request from the repository
    // manager, Gson and Application providers.
    this.liveModelProvider =
        dagger.internal.DoubleCheck.provider(
            LiveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module maps the shared LiveModel to the LiveRoomContract.LiveRoomModel binding, which is
    // memoised as well.
    this.liveContractModelProvider = dagger.internal.DoubleCheck.provider(LiveModelFactory.create(liveModuleParam, liveModelProvider));

    // The LiveRoomView is obtained from the module once and then reused.
    this.liveContractViewProvider = dagger.internal.DoubleCheck.provider(LiveViewFactory.create(liveModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The six providers are passed in the factory's parameter order; DoubleCheck yields one
    // LivePresenter per component.
    this.livePresenterProvider =
        dagger.internal.DoubleCheck.provider(
      LivePresenter_Factory.create(
        liveContractModelProvider,
                liveContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  // Public entry point; delegates to injectLiveActivity.
  @Override
  public void inject(LiveActivity activity) {
    injectLiveActivity(activity);
  }

  // Holds the module and AppComponent until build; later setter calls replace earlier ones.
  public static final class Builder {
    private LiveModule liveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException.
     */
    public Builder liveModule(LiveModule liveModule) {
      this.liveModule = dagger.internal.Preconditions.checkNotNull(liveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped, an IllegalStateException names the missing type; otherwise a
     * fresh component with its own scoped instances is returned.
     */
    public LiveComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(liveModule, LiveModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveComponent(liveModule, appComponent);
    }
  }

  // Bridges AppComponent.repositoryManager into the Provider form the model factory needs; a null
  // return fails with the message shown.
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

  // Gson adapter, re-queried on every get.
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

  // Supplies the AppComponent's RxErrorHandler to the presenter.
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

  // Supplies the AppComponent's ImageLoader to the presenter.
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

  // Supplies the AppComponent's AppManager to the presenter.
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
