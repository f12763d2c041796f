/*
 * Wires the dependencies for AgencyHomePageActivity and injects its presenter. A builder collects
 * a non-null AppComponent and AgencyContract.View2. The constructor then builds a fixed chain of
 * providers, and inject asks that chain for the presenter. App-wide objects are pulled from the
 * AppComponent through small adapter providers. The model and presenter are each built at most
 * once per component instance, and the presenter receives the model, the bound view and the
 * app-wide objects.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.AgencyContract;
import com.evtezo.djm.mvp.model.AgencyHomePageModel;
import com.evtezo.djm.mvp.model.AgencyHomePageModel_Factory;
import com.evtezo.djm.mvp.presenter.AgencyHomePagePresenter;
import com.evtezo.djm.mvp.presenter.AgencyHomePagePresenterFactory;
import com.evtezo.djm.mvp.ui.activity.AgencyHomePageActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAgencyHomePageComponent implements AgencyHomePageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AgencyHomePageModel> agencyHomePageModelProvider;

  // Wraps the builder's view so it can feed the presenter factory; get returns that same object
  // every time.
  private Provider<AgencyContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AgencyHomePagePresenter> presenterProvider;

  private DaggerAgencyHomePageComponent(AppComponent appComponent, AgencyContract.View2 view) {
    initialize(appComponent, view);
  }

  public static AgencyHomePageComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order matters: Java passes each field's current value into the factories, so a
  // provider used before it is assigned would be captured as null. The three app-wide providers
  // come before the model, and all six presenter inputs come before the presenter.
  private void initialize(AppComponent appComponent, AgencyContract.View2 view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck keeps the first model built, so every later request within this component gets
    // that same instance.
    this.agencyHomePageModelProvider = DoubleCheck.provider(AgencyHomePageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw Provider cast, allowed by the class-level rawtypes and unchecked suppression, passes
    // the model provider without its element type having to match the factory parameter.
    this.presenterProvider = DoubleCheck.provider(AgencyHomePagePresenterFactory.create((Provider) agencyHomePageModelProvider, this.view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AgencyHomePageActivity activity) {
    injectAgencyHomePageActivity(activity);
  }

  private AgencyHomePageActivity injectAgencyHomePageActivity(AgencyHomePageActivity instance) {
    // The first get builds the model and presenter, calling into the AppComponent; if one of its
    // accessors returns null, the NullPointerException surfaces here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Setters reject null at once with NullPointerException; build then throws IllegalStateException
  // naming whichever required input was never set.
  private static final class Builder implements AgencyHomePageComponent.Builder {
    private AgencyContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(AgencyContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AgencyHomePageComponent build() {
      // AppComponent is checked first, so when both inputs are missing the error names it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AgencyContract.View2.class);
      return new DaggerAgencyHomePageComponent(appComponent, view);
    }
  }

  // Adapts one AppComponent accessor to Provider; get calls the accessor anew each time and caches
  // nothing, and a null result throws with the message below. The other adapters follow the same
  // pattern.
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

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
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

  // Read only by the presenter factory, like the image loader and error handler adapters above.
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
