/*
 * Supplies the music library presenter to both an activity and a fragment. The builder collects
 * the AppComponent and a MusicLibView, and initialize chains the adapter providers into a memoized
 * model and then a memoized presenter. Both inject methods draw from the same presenter provider.
 * If one component instance injects the activity and the fragment, they therefore share one
 * presenter and one model. Core services are read from the AppComponent each time a provider's get
 * runs.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.MusicLibContract;
import com.evtezo.djm.mvp.model.MusicLibModel;
import com.evtezo.djm.mvp.model.MusicLibModel_Factory;
import com.evtezo.djm.mvp.presenter.MusicLibPresenter;
import com.evtezo.djm.mvp.presenter.MusicLibPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.MusicLibraryActivity;
import com.evtezo.djm.mvp.ui.fragment.MusicLibFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMusicLibComponent implements MusicLibComponent {
  /**
   * Provider fields are set once in initialize. Only the model and presenter fields cache their
   * values, while the adapter providers delegate on every call.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MusicLibModel> musicLibModel;

  private Provider<MusicLibContract.MusicLibView> musicLibView;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<MusicLibPresenter> musicLibPresenter;

  /**
   * Reached only through Builder.build after both inputs have passed their null checks.
   */
  private DaggerMusicLibComponent(AppComponent appComponent, MusicLibContract.MusicLibView view) {
    initialize(appComponent, view);
  }

  public static MusicLibComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the factory that consumes it, since factories capture
   * the current field value. Swapping two steps would pass a null provider and fail on first use.
   * The raw Provider cast feeds the model provider to the presenter factory unchecked, hence the
   * suppressed warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MusicLibContract.MusicLibView view) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The first get builds the model from the repository manager, Gson and Application providers,
    // and later gets return the cached instance.
    this.musicLibModel =
        DoubleCheck.provider(MusicLibModel_Factory.create(repositoryManager, gson, application));
    // The view instance fixed at build time is exposed as a provider that always returns it.
    this.musicLibView = InstanceFactory.create(view);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter takes the model, the view and four AppComponent services, and is cached like
    // the model.
    this.musicLibPresenter =
        DoubleCheck.provider(
            MusicLibPresenterFactory.create(
                (Provider) musicLibModel,
                musicLibView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  /**
   * Fragment entry point; it goes through the fragment base-class injector rather than the
   * activity one.
   */
  @Override
  public void inject(MusicLibFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(MusicLibraryActivity activity) {
    injectMusicLibraryActivity(activity);
  }

  /**
   * Sets mPresenter through the activity base-class injector. The first get across either inject
   * method creates the presenter.
   */
  private MusicLibraryActivity injectMusicLibraryActivity(MusicLibraryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, musicLibPresenter.get());
    return instance;
  }

  /**
   * Uses the same presenter provider as the activity path, so it receives the identical cached
   * presenter instance.
   */
  private MusicLibFragment injectFragment(MusicLibFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, musicLibPresenter.get());
    return instance;
  }

  /**
   * Both setters reject null with NullPointerException. build throws IllegalStateException naming
   * the first missing type, checking appComponent before the view.
   */
  private static final class Builder implements MusicLibComponent.Builder {
    private AppComponent appComponent;

    private MusicLibContract.MusicLibView musicLibView;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MusicLibContract.MusicLibView view) {
      this.musicLibView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MusicLibComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(musicLibView, MusicLibContract.MusicLibView.class);
      return new DaggerMusicLibComponent(appComponent, musicLibView);
    }
  }

  /**
   * Adapter providers are stateless apart from the AppComponent. Each get calls the matching
   * accessor and turns a null result into a NullPointerException with a fixed message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager =
          Preconditions.checkNotNull(
              appComponent.repositoryManager(),
              "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson =
          Preconditions.checkNotNull(
              appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application =
          Preconditions.checkNotNull(
              appComponent.application(),
              "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler =
          Preconditions.checkNotNull(
              appComponent.rxErrorHandler(),
              "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader =
          Preconditions.checkNotNull(
              appComponent.imageLoader(),
              "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager =
          Preconditions.checkNotNull(
              appComponent.appManager(),
              "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
