/*
 * Wires the objects that PersonalHomePageItemFragment needs and sets its presenter. The builder
 * collects an AppComponent and a PostListContract.View2, and build() checks both before calling
 * the private constructor. initialize() then chains providers: app-wide objects come from
 * AppComponent through small lookup classes, the model is built from those, and the presenter is
 * built from the model, the view and the remaining app-wide objects. inject() asks the presenter
 * provider for its instance. Model and presenter are cached per component instance, so repeated
 * inject calls on one component share them.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.PostListContract;
import com.evtezo.djm.mvp.model.PersonalHomePageItemModel;
import com.evtezo.djm.mvp.model.PersonalHomePageItemModel_Factory;
import com.evtezo.djm.mvp.presenter.PersonalHomePageItemPresenter;
import com.evtezo.djm.mvp.ui.fragment.PersonalHomePageItemFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class-level suppression covers the raw Provider cast used when the model provider is handed
 * to the presenter factory.
 */
@SuppressWarnings("unchecked")
public final class PersonalHomePageItemComponentImpl implements PersonalHomePageItemFragmentComponent {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
   * component returns that same object.
   */
  private Provider<PersonalHomePageItemModel> personalHomePageItemModelProvider;

  /**
   * Returns the exact view object passed to the builder, and never creates a new one.
   */
  private Provider<PostListContract.View2> personalHomePageItemViewProvider;

  /**
   * Also cached by DoubleCheck, giving one presenter per component that is created on the first
   * injection.
   */
  private Provider<PersonalHomePageItemPresenter> personalHomePageItemPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Private, so only the builder can create an instance, and only after its null and presence
   * checks.
   */
  private PersonalHomePageItemComponentImpl(AppComponent appComponentParam, PostListContract.View2 moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static PersonalHomePageItemFragmentComponentBuilder builder() {
    return new PersonalHomePageItemComponentBuilder();
  }

  /**
   * Assignment order matters because each factory receives the current field values. The
   * repository manager, Gson and Application providers must exist before the model factory, and
   * every argument provider must exist before the presenter factory. A field that is still null at
   * that point would be captured as null and would fail only when get() is called.
   */
  private void initialize(final AppComponent appComponentParam, final PostListContract.View2 moduleParam) {

    this.repositoryManagerProvider =
        new PersonalHomePageItemRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new PersonalHomePageItemGsonProvider(appComponentParam);
    this.applicationProvider = new PersonalHomePageItemApplicationProvider(appComponentParam);

    this.personalHomePageItemModelProvider =
        DoubleCheck.provider(
            PersonalHomePageItemModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory hands back this same object on each get(), so the fragment's view is shared
    // rather than rebuilt.
    this.personalHomePageItemViewProvider = InstanceFactory.create(moduleParam);

    // The lookup providers here are plain, not DoubleCheck-wrapped, so each get() asks
    // AppComponent again.
    this.rxErrorHandlerProvider = new PersonalHomePageItemRxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new PersonalHomePageItemImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new PersonalHomePageItemAppManagerProvider(appComponentParam);

    this.personalHomePageItemPresenterProvider =
        DoubleCheck.provider(
            com.evtezo.djm.mvp.presenter.PersonalHomePageItemPresenterFactory.create(
                (Provider) personalHomePageItemModelProvider,
                personalHomePageItemViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PersonalHomePageItemFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The first get() runs the presenter factory. BaseFragment_MembersInjector then stores the
   * result in the fragment's presenter field, and the instance is returned so the call can be
   * chained.
   */
  private PersonalHomePageItemFragment injectFragment(PersonalHomePageItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, personalHomePageItemPresenterProvider.get());
    return instance;
  }

  /**
   * The setters may be called in any order and each rejects null at once. build() throws
   * IllegalStateException naming whichever requirement was never set.
   */
  private static final class PersonalHomePageItemComponentBuilder
      implements PersonalHomePageItemFragmentComponentBuilder {
    private AppComponent appComponent;

    private PostListContract.View2 module;

    @Override
    public PersonalHomePageItemFragmentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, PostListContract.View2.class);
      return new PersonalHomePageItemComponentImpl(appComponent, module);
    }

    @Override
    public PersonalHomePageItemComponentBuilder fragment(PostListContract.View2 view) {
      module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PersonalHomePageItemComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the Application from AppComponent on every call. A null result raises
   * NullPointerException with the fixed message, so null never reaches the model or presenter.
   */
  private static class PersonalHomePageItemApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    PersonalHomePageItemApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call lookup for IRepositoryManager, which the model factory receives.
   */
  private static class PersonalHomePageItemRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    PersonalHomePageItemRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call Gson lookup, which only the model factory uses here.
   */
  private static class PersonalHomePageItemGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    PersonalHomePageItemGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call RxErrorHandler lookup that is passed to the presenter factory.
   */
  private static class PersonalHomePageItemRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    PersonalHomePageItemRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call ImageLoader lookup that is passed to the presenter factory.
   */
  private static class PersonalHomePageItemImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    PersonalHomePageItemImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call AppManager lookup that is passed to the presenter factory. Like the other lookup
   * classes, it does not cache and does not return null.
   */
  private static class PersonalHomePageItemAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    PersonalHomePageItemAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
