/*
 * Assembles the object graph that gives LabelListActivity its presenter. The builder takes an
 * AppComponent and a LabListContract.LabListView, both required. Construction turns them into
 * providers, and inject pulls a presenter from the end of that chain. LabelListModel is built from
 * the repository manager, Gson and Application. LabelListPresenter is built from that model, the
 * view and three further app-wide objects, and each of the two is cached for the life of this
 * component.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.LabListContract;
import com.evtezo.djm.mvp.model.LabelListModel;
import com.evtezo.djm.mvp.model.LabelListModel_Factory;
import com.evtezo.djm.mvp.presenter.LabelListPresenter;
import com.evtezo.djm.mvp.presenter.LabelListPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.LabelListActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLabelListComponent implements LabelListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LabelListModel> labelListModelProvider;

  // Supplies the caller's view unchanged; this component never creates a view itself.
  private Provider<LabListContract.LabListView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LabelListPresenter> presenterProvider;

  private DaggerLabelListComponent(AppComponent appComponent, LabListContract.LabListView view) {
    initialize(appComponent, view);
  }

  public static LabelListComponent.Builder builder() {
    return new Builder();
  }

  // Runs once from the constructor. Factories receive provider references at call time, so each
  // provider must be assigned before the line that uses it; moving the model or presenter line
  // upward would hand a null in.
  private void initialize(AppComponent appComponent, LabListContract.LabListView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The repository manager, Gson and Application reach the model lazily: their accessors are
    // only called when the model is first built.
    this.labelListModelProvider = DoubleCheck.provider(LabelListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Wrapped in DoubleCheck, so all injections through this component share one presenter; the
    // raw cast bridges the model provider's declared type to the factory parameter.
    this.presenterProvider = DoubleCheck.provider(LabelListPresenterFactory.create((Provider) labelListModelProvider, this.view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LabelListActivity activity) {
    // Delegates to the private helper, which returns the activity, though that result is discarded
    // here.
    injectLabelListActivity(activity);
  }

  private LabelListActivity injectLabelListActivity(LabelListActivity instance) {
    // Stores the presenter through the base activity's member injector; the first call triggers
    // model and presenter creation.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Each setter returns this for chaining and rejects null on the spot; build fails with
  // IllegalStateException if either input was skipped.
  private static final class Builder implements LabelListComponent.Builder {
    private LabListContract.LabListView view;

    private AppComponent appComponent;

    @Override
    public Builder view(LabListContract.LabListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LabelListComponent build() {
      // Checks AppComponent before the view, so that is the type named when both are absent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, LabListContract.LabListView.class);
      return new DaggerLabelListComponent(appComponent, view);
    }
  }

  // Bridges AppComponent.repositoryManager() to a Provider without caching; every get queries the
  // AppComponent again and throws NullPointerException with the message below on null.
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

  // Same bridge for the error handler, read only when the presenter is built.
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

  // Last of the six bridges; each holds the same AppComponent passed to initialize.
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
