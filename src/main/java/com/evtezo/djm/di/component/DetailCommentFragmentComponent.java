package com.evtezo.djm.di.component;

import android.app.Application;
import com.evtezo.djm.di.module.DetailCommentModule;
import com.evtezo.djm.di.module.DetailCommentModuleModelFactory;
import com.evtezo.djm.di.module.DetailCommentViewFactory;
import com.evtezo.djm.mvp.contract.CommentContract2;
import com.evtezo.djm.mvp.model.DetailCommentModel;
import com.evtezo.djm.mvp.model.DetailCommentModel_Factory;
import com.evtezo.djm.mvp.presenter.DetailCommentPresenter;
import com.evtezo.djm.mvp.presenter.DetailCommentPresenterFactory;
import com.evtezo.djm.mvp.ui.fragment.DetailCommentFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for DetailCommentFragment; AppComponent bindings are fetched per call, the model and
 * presenter are cached per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailCommentFragmentComponent implements DetailCommentComponent {
  // The three AppComponent providers here keep nothing and ask the AppComponent again on every
  // get(). Only the DoubleCheck-wrapped fields hold an instance.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DetailCommentModel> modelProvider;

  private Provider<CommentContract2.Model> contractModelProvider;

  private Provider<CommentContract2.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DetailCommentPresenter> presenterProvider;

  private DetailCommentFragmentComponent(DetailCommentModule moduleParam, AppComponent appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters. Each factory captures the provider fields as they stand at that moment, so
  // using a field before it is assigned would pass null. The model comes before the contract
  // model, and both the contract model and the view come before the presenter.
  private void initialize(final DetailCommentModule moduleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck gives one model per component: the first get() builds it and later calls return
    // the same object.
    this.modelProvider = DoubleCheck.provider(DetailCommentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module supplies the contract model from the cached concrete model. It is cached again,
    // so the module method runs at most once per component.
    this.contractModelProvider = DoubleCheck.provider(DetailCommentModuleModelFactory.create(moduleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(DetailCommentViewFactory.create(moduleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Injecting twice through one component reuses the same presenter; a new component builds a
    // new presenter, model and view.
    this.presenterProvider = DoubleCheck.provider(DetailCommentPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DetailCommentFragment instance) {
    injectDetailCommentFragment(instance);
  }

  private DetailCommentFragment injectDetailCommentFragment(DetailCommentFragment instance) {
    // The constructor creates nothing. This get() first builds the presenter, model and view and
    // makes the AppComponent lookups.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DetailCommentModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder detailCommentModule(DetailCommentModule module) {
      // A null module fails here with NullPointerException, not later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters are required. If either was never called, build() throws IllegalStateException.
     */
    public DetailCommentComponent build() {
      Preconditions.checkBuilderRequirement(module, DetailCommentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DetailCommentFragmentComponent(module, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws NullPointerException with this message when the
      // dependency is first needed, not when the component is built.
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
