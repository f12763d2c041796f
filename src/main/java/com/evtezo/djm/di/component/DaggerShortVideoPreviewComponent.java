/*
 * Assembles the objects for ShortVideoPreviewActivity and hands it a presenter. The Builder
 * collects AppComponent and a HomeListContract2.View2, and the constructor wires the providers
 * once. Six adapters forward to AppComponent on each get and reject null. The model and the
 * presenter are cached by DoubleCheck, so repeated inject calls on one component instance share
 * them. Injection goes through ShortVideoPreviewBaseActivity's members injector rather than
 * BaseActivity's. Callers use builder(), set view and appComponent, call build(), then inject.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.ShortVideoPreviewBaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.HomeListContract2;
import com.evtezo.djm.mvp.model.ShortVideoPreviewModel;
import com.evtezo.djm.mvp.model.ShortVideoPreviewModel_Factory;
import com.evtezo.djm.mvp.presenter.ShortVideoPreviewPresenter;
import com.evtezo.djm.mvp.presenter.ShortVideoPreviewPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.ShortVideoPreviewActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShortVideoPreviewComponent implements ShortVideoPreviewComponent {
  // Each AppComponent-backed field holds an adapter that calls AppComponent anew on every get; all
  // fields are assigned once in initialize.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached: the first get builds ShortVideoPreviewModel from the repository manager, Gson and
  // application providers, and later gets return it.
  private Provider<ShortVideoPreviewModel> shortVideoPreviewModelProvider;

  // Wraps the view given to the Builder; every get returns that same object.
  private Provider<HomeListContract2.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached presenter, created on the first get inside the injection method, not in the
  // constructor.
  private Provider<ShortVideoPreviewPresenter> presenterProvider;

  // Private: reached only through Builder.build once both arguments have passed its checks.
  private DaggerShortVideoPreviewComponent(AppComponent appComponentParam, HomeListContract2.View2 viewParam) {

      initialize(appComponentParam, viewParam);
  }

  public static ShortVideoPreviewComponent.Builder builder() {
    return new Builder();
  }

  // Providers must be assigned before the factories that take them, because each factory keeps the
  // references it is handed at creation; a factory created earlier would hold null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final HomeListContract2.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.shortVideoPreviewModelProvider =
        DoubleCheck.provider(
            ShortVideoPreviewModel_Factory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter shares applicationProvider with the model factory and gets the cached model,
    // so presenter and model see one model instance.
    this.presenterProvider = DoubleCheck.provider(ShortVideoPreviewPresenterFactory.create((Provider) shortVideoPreviewModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ShortVideoPreviewActivity instance) {
    injectShortVideoPreviewActivity(instance);
  }

  // Sets mPresenter through ShortVideoPreviewBaseActivity's members injector, so the activity must
  // extend that base class for this call to compile.
  private ShortVideoPreviewActivity injectShortVideoPreviewActivity(ShortVideoPreviewActivity instance) {
    ShortVideoPreviewBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Calls AppComponent.appManager() on every get and throws NullPointerException if it returns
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

  // The setters reject null with NullPointerException; build throws IllegalStateException if
  // appComponent or view was never set.
  private static final class Builder implements ShortVideoPreviewComponent.Builder {
    private HomeListContract2.View2 view;

    private AppComponent appComponent;

    @Override
    public ShortVideoPreviewComponent build() {
    Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    Preconditions.checkBuilderRequirement(view, HomeListContract2.View2.class);
    return new DaggerShortVideoPreviewComponent(appComponent, view);
    }

    @Override
    public Builder view(HomeListContract2.View2 view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
    }
  }
}
