/*
 * Assembles the providers that create a PostDynamicActivityPresenter and sets it on a
 * PostDynamicActivity. newBuilder returns a builder that needs an AppComponent and a
 * PublishContract.View2. build passes both to the constructor, which runs initialize once to set
 * every provider field. AppComponent objects are fetched lazily through forwarding adapters. The
 * model and the presenter are each memoized with DoubleCheck, so one component produces one of
 * each. inject reads the presenter and stores it in the activity's mPresenter field.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.model.PostDynamicActivityModel;
import com.evtezo.djm.mvp.model.PostDynamicActivityModel_Factory;
import com.evtezo.djm.mvp.presenter.PostDynamicActivityPresenter;
import com.evtezo.djm.mvp.presenter.PostDynamicActivityPresenter_Factory;
import com.evtezo.djm.mvp.ui.activity.PostDynamicActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostDynamicComponentImpl implements PostDynamicComponent {
  /**
   * Holds the builder's view; get always returns that exact instance.
   */
  private Provider<com.evtezo.djm.mvp.contract.PublishContract.View2> view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so the presenter and any later request see a single PostDynamicActivityModel per
   * component.
   */
  private Provider<PostDynamicActivityModel> postDynamicActivityModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter shared by every activity injected through this component.
   */
  private Provider<PostDynamicActivityPresenter> presenterProvider;

  /**
   * Reachable only through the builder, which has already checked that neither argument is null.
   */
  private PostDynamicComponentImpl(AppComponent appComponentParam, com.evtezo.djm.mvp.contract.PublishContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call gives an independent builder, so separate activities can get separate components.
   */
  public static PostDynamicComponent.PostDynamicComponentBuilder newBuilder() {
    return new PostDynamicComponentImplBuilder();
  }

  /**
   * Implements the interface builder, so its setters return this concrete type while still meeting
   * the declared contract.
   */
  private static final class PostDynamicComponentImplBuilder implements PostDynamicComponentBuilder {
    private AppComponent appComponent;

    private com.evtezo.djm.mvp.contract.PublishContract.View2 view;

    private PostDynamicComponentImplBuilder() {
    }

    @Override
    public PostDynamicComponentImplBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PostDynamicComponentImplBuilder view(com.evtezo.djm.mvp.contract.PublishContract.View2 view) {
      // Null is rejected here rather than at build time, so the failure points at the caller that
      // passed it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PostDynamicComponent build() {
      // If a setter was skipped, build fails with IllegalStateException before any provider is
      // made.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, com.evtezo.djm.mvp.contract.PublishContract.View2.class);
      return new PostDynamicComponentImpl(appComponent, view);
    }
  }

  /**
   * Runs once from the constructor and fills each field in dependency order: a factory stores the
   * provider references passed to it, so the repository, Gson and Application adapters are
   * assigned before the model factory, and everything the presenter needs is assigned before its
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final com.evtezo.djm.mvp.contract.PublishContract.View2 viewParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider =
        new GsonProvider(appComponentParam);

    this.applicationProvider =
        new ApplicationProvider(appComponentParam);

    // The first get constructs the model from the repository manager, Gson and Application; later
    // calls return the cached object.
    this.postDynamicActivityModelProvider =
        DoubleCheck.provider(PostDynamicActivityModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    this.view = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // The presenter factory takes the model through a raw Provider cast, covered by the unchecked
    // suppression above, plus the view and four AppComponent-backed providers.
    this.presenterProvider =
            DoubleCheck.provider(
              PostDynamicActivityPresenter_Factory.create(
                (Provider) postDynamicActivityModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PostDynamicActivity activity) {
    // Delegates to injectPresenter; the method name names what is set, not a presenter being
    // injected into.
    injectPresenter(activity);
  }

  private PostDynamicActivity injectPresenter(PostDynamicActivity instance) {
    // The first call builds the model and presenter together; later activities receive the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Calls appComponent on every get without caching; the five nested adapters below work the same
   * way for their own accessor.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Turns a null appManager() result into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
