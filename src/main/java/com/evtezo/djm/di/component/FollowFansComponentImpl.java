/*
 * Wires the object graph that gives a FollowFansFragment its presenter. A caller takes a builder
 * from builder(), supplies an AppComponent and a FollowListContract.View2, and build creates the
 * component, whose constructor runs initialize once to chain the providers. App-wide objects are
 * read through small adapter providers that forward to AppComponent. The model and presenter are
 * wrapped in DoubleCheck, so each is created at most once per component instance. inject then sets
 * the fragment's mPresenter from that cached presenter.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.model.FollowFansModel;
import com.evtezo.djm.mvp.model.FollowFansModel_Factory;
import com.evtezo.djm.mvp.presenter.FollowFansPresenter;
import com.evtezo.djm.mvp.presenter.FollowFansPresenter_Factory;
import com.evtezo.djm.mvp.ui.fragment.FollowFansFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowFansComponentImpl implements FollowFansFragmentComponent {
  /**
   * Memoized by DoubleCheck, so at most one FollowFansModel exists for each component instance.
   */
  private Provider<FollowFansModel> followFansModelProvider;

  /**
   * Wraps the view given to the builder, so every get returns that same object.
   */
  private Provider<com.evtezo.djm.mvp.contract.FollowListContract.View2> view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter: every inject on one component hands out the same FollowFansPresenter.
   */
  private Provider<FollowFansPresenter> followFansPresenterProvider;

  private FollowFansComponentImpl(AppComponent appComponentParam, com.evtezo.djm.mvp.contract.FollowListContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a new builder; both appComponent and view must be set before build.
   */
  public static FollowFansFragmentComponent.Builder builder() {
    return new FollowFansComponentImplBuilder();
  }

  /**
   * Setters reject null at once, and calling a setter twice keeps the last value.
   */
  private static final class FollowFansComponentImplBuilder implements FollowFansFragmentComponent.Builder {
    private AppComponent appComponent;

    private com.evtezo.djm.mvp.contract.FollowListContract.View2 view;

    private FollowFansComponentImplBuilder() {
    }

    @Override
    public FollowFansComponentImplBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FollowFansComponentImplBuilder view(com.evtezo.djm.mvp.contract.FollowListContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FollowFansFragmentComponent build() {
      // Throws IllegalStateException naming the missing type if either input was never set, so a
      // half-configured component is never constructed.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, com.evtezo.djm.mvp.contract.FollowListContract.View2.class);
      return new FollowFansComponentImpl(appComponent, view);
    }
  }

  /**
   * Runs once from the constructor. The order matters because each factory keeps the provider
   * references it is given at creation: the three AppComponent adapters must exist before the
   * model factory, and the model, view and other adapters before the presenter factory, or a
   * factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final com.evtezo.djm.mvp.contract.FollowListContract.View2 viewParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider =
        new GsonProvider(appComponentParam);

    this.applicationProvider =
        new ApplicationProvider(appComponentParam);

    // The first get builds FollowFansModel from the repository manager, Gson and Application, and
    // later calls return that same model.
    this.followFansModelProvider =
        DoubleCheck.provider(FollowFansModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    this.view = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider =
        new AppManagerProvider(appComponentParam);

    // The model provider is passed through a raw Provider cast, which the unchecked suppression on
    // initialize covers.
    this.followFansPresenterProvider =
        DoubleCheck.provider(
                FollowFansPresenter_Factory.create(
                (Provider) followFansModelProvider,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting several fragments through one component gives them all the same presenter.
   */
  @Override
  public void inject(FollowFansFragment fragment) {
    injectFragment(fragment);
  }

  private FollowFansFragment injectFragment(FollowFansFragment instance) {
    // The first get here builds the model and the presenter; later injections reuse them.
    BaseFragment_MembersInjector.injectMPresenter(instance, followFansPresenterProvider.get());
    return instance;
  }

  /**
   * Forwards to AppComponent on every get and caches nothing itself; the five nested providers
   * below follow the same pattern, each with its own accessor.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from appManager() becomes a NullPointerException carrying this message instead of
      // reaching the presenter.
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
