/*
 * Implements DynamicFollowComponent with Dagger's provider classes to supply a
 * DynamicFollowFragment with its presenter. The builder collects an AppComponent and a
 * FollowPraiseContract.View2, and the constructor chains the providers once. inject then fetches
 * the presenter and sets it on the fragment. App-wide services are not copied in; adapter
 * providers ask the AppComponent for them and reject null. The model and presenter are wrapped in
 * DoubleCheck, so one component instance builds each at most once, on the first inject, and reuses
 * them on every later call.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.FollowPraiseContract;
import com.evtezo.djm.mvp.model.DynamicFollowModel;
import com.evtezo.djm.mvp.model.DynamicFollowModel_Factory;
import com.evtezo.djm.mvp.presenter.DynamicFollowPresenter;
import com.evtezo.djm.mvp.presenter.DynamicFollowPresenterFactory;
import com.evtezo.djm.mvp.ui.fragment.DynamicFollowFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicFollowComponentImpl implements DynamicFollowComponent {
  private Provider<FollowPraiseContract.View2> view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DynamicFollowModel> dynamicFollowModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DynamicFollowPresenter> presenterProvider;

  /**
   * Private, so only Builder.build can reach it, and build has already checked both arguments for
   * null.
   */
  private DynamicFollowComponentImpl(AppComponent appComponentParam, FollowPraiseContract.View2 viewParam) {

      initialize(appComponentParam, viewParam);
  }

  public static DynamicFollowComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider objects held in the fields at the moment
   * it is created. The adapters and the model provider must be assigned before the presenter
   * factory that takes them; moving the last line up would pass it null fields. Nothing is built
   * yet, only providers are linked.
   */
  private void initialize(final AppComponent appComponentParam, final FollowPraiseContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes. The first get builds the model from the repository manager, Gson and
    // application providers, and each later get returns that same model.
    this.dynamicFollowModelProvider = DoubleCheck.provider(DynamicFollowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so the presenter factory can take it as a provider; get returns
    // that one object every time.
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // the presenter takes the model through its contract type, hence the raw provider
    this.presenterProvider = DoubleCheck.provider(DynamicFollowPresenterFactory.create((Provider) dynamicFollowModelProvider, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DynamicFollowFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * presenterProvider.get is what starts the lazy chain. On first use it creates the model and the
   * presenter and queries the AppComponent; later calls return the cached presenter, which
   * BaseFragment_MembersInjector then sets on the fragment.
   */
  private DynamicFollowFragment injectFragment(DynamicFollowFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null and replaces any earlier value. build throws
   * IllegalStateException naming the type if either setter was never called.
   */
  private static final class Builder implements DynamicFollowComponent.Builder {
    private AppComponent appComponent;

    private FollowPraiseContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FollowPraiseContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DynamicFollowComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, FollowPraiseContract.View2.class);
      return new DynamicFollowComponentImpl(appComponent, view);
    }
  }

  /**
   * Keeps the AppComponent and asks it again on every get, caching nothing itself; a null answer
   * throws NullPointerException with the given message. The five adapters below work the same way.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponentParam;

    AppManagerProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponentParam;

    ImageLoaderProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponentParam;

    RxErrorHandlerProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to both the model factory and the presenter factory, and each of them asks the
   * AppComponent through it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponentParam;

    ApplicationProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponentParam;

    GsonProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponentParam;

    RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
