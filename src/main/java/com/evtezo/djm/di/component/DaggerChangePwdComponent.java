/*
 * Assembles the objects the password-change screen needs and hands the finished presenter to
 * ChangePwdActivity. The Builder collects the app-wide AppComponent and the screen's view, and
 * build() passes them to the constructor, which wires every provider once in initialize. Six
 * nested adapters forward to AppComponent on each get and reject null. The model and the presenter
 * are cached by DoubleCheck, so repeated inject calls on one component instance share one
 * presenter and one model. Callers use builder(), set appComponent and view, call build(), then
 * inject.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.PwdContract;
import com.evtezo.djm.mvp.model.ChangePwdModel;
import com.evtezo.djm.mvp.model.ChangePwdModel_Factory;
import com.evtezo.djm.mvp.presenter.ChangePwdPresenter;
import com.evtezo.djm.mvp.presenter.ChangePwdPresenter_Factory;
import com.evtezo.djm.mvp.ui.activity.ChangePwdActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangePwdComponent implements ChangePwdComponent {
  // Like the other AppComponent-backed fields, this holds a forwarding adapter that asks
  // AppComponent again on every get; it is assigned once in initialize.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached: the first get builds a ChangePwdModel from the repository manager, Gson and
  // application providers, and later gets return that same object.
  private Provider<ChangePwdModel> changePwdModelProvider;

  // Wraps the view given to the Builder, so every get returns that exact object.
  private Provider<PwdContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached presenter; nothing is built during construction, because DoubleCheck runs the factory
  // only on the first get, which happens in injectActivity.
  private Provider<ChangePwdPresenter> presenterProvider;

  // Private: only Builder.build reaches it, and only after both arguments have passed its checks.
  private DaggerChangePwdComponent(AppComponent appComponentParam, PwdContract.View2 viewParam) {

      initialize(appComponentParam, viewParam);
  }

  public static ChangePwdComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here: each factory captures the provider references passed to it, so any
  // provider must be assigned before a factory that takes it is created; if gsonProvider were
  // assigned after the model factory was created, that factory would hold null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PwdContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.changePwdModelProvider =
        DoubleCheck.provider(
            ChangePwdModel_Factory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter reuses applicationProvider, the same one the model factory received.
    this.presenterProvider = DoubleCheck.provider(ChangePwdPresenter_Factory.create((Provider) changePwdModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ChangePwdActivity instance) {
    injectActivity(instance);
  }

  // Sets mPresenter through the base activity's members injector; a second inject on the same
  // component sets the same cached presenter.
  private ChangePwdActivity injectActivity(ChangePwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Resolves lazily: AppComponent.appManager() is called on each get, and a null result throws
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

  // The setters reject null at once with NullPointerException, and build throws
  // IllegalStateException if appComponent or view was never set.
  private static final class Builder implements ChangePwdComponent.Builder {
    private AppComponent appComponent;

    private PwdContract.View2 view;

    @Override
    public ChangePwdComponent build() {
    Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
    Preconditions.checkBuilderRequirement(view, PwdContract.View2.class);
    return new DaggerChangePwdComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
    }

    @Override
    public Builder view(PwdContract.View2 view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
    }
  }
}
