package com.evtezo.djm.di.component;

import android.app.Application;
import com.evtezo.djm.mvp.contract.LivePushContract;
import com.evtezo.djm.mvp.model.OpenLiveModel;
import com.evtezo.djm.mvp.model.OpenLiveModel_Factory;
import com.evtezo.djm.mvp.presenter.OpenLivePresenter;
import com.evtezo.djm.mvp.presenter.OpenLivePresenter_Factory;
import com.evtezo.djm.mvp.ui.activity.OpenLiveActivity;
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
 * Dagger component for OpenLiveActivity; AppComponent bindings are fetched per call, the model and
 * presenter are cached per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOpenLiveComponent implements OpenLiveComponent {
  // These providers keep only the AppComponent and call its accessor on every get(). They are not
  // memoised at this level.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OpenLiveModel> modelProvider;

  private Provider<LivePushContract.LivePushModel> contractModelProvider;

  private Provider<LivePushContract.LivePushView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OpenLivePresenter> presenterProvider;

  // Reached only from Builder.build(), after both arguments were confirmed to be set.
  private DaggerOpenLiveComponent(LivePushContract.LivePushView viewParam, AppComponent appComponentParam) {
    initialize(viewParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order is a dependency order: a factory receives the field values at the moment
  // create() runs, so a provider used before its line would be passed as null. No object is built
  // here; construction waits for the first presenter request.
  private void initialize(final LivePushContract.LivePushView viewParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached with DoubleCheck, so the OpenLiveModel is created once per component on first use.
    this.modelProvider = DoubleCheck.provider(OpenLiveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Same provider object viewed through the contract type. The presenter therefore gets the
    // cached OpenLiveModel itself, and the unchecked cast holds only while OpenLiveModel
    // implements LivePushModel.
    this.contractModelProvider = (Provider) modelProvider;
    // The supplied view is returned unchanged on every get(); no new view is created.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // One presenter per component: repeated injections through this component reuse it, while a
    // fresh component creates a fresh presenter and model.
    this.presenterProvider = DoubleCheck.provider(OpenLivePresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(OpenLiveActivity instance) {
    injectOpenLiveActivity(instance);
  }

  private OpenLiveActivity injectOpenLiveActivity(OpenLiveActivity instance) {
    // The first get() builds the presenter and its model and pulls the AppComponent bindings. Only
    // mPresenter is assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LivePushContract.LivePushView view;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused immediately with a NullPointerException, not at build().
     */
    public Builder view(LivePushContract.LivePushView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset view or AppComponent throws IllegalStateException naming the type, with the view
     * checked first.
     */
    public OpenLiveComponent build() {
      Preconditions.checkBuilderRequirement(view, LivePushContract.LivePushView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOpenLiveComponent(view, appComponent);
    }
  }

  // Turns one AppComponent accessor into a Provider. A null from the AppComponent fails fast with
  // NullPointerException and this message. The five classes below follow the same rule for their
  // own accessor.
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
