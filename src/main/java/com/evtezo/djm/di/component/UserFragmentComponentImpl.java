/*
 * Builds the object graph for UserFragment and sets its presenter. The builder collects a
 * UserModule and an AppComponent, and build() checks both before calling initialize().
 * initialize() creates a UserModel from app-wide objects. From it, the module derives a
 * LoginContract2.Model, and the module also supplies the LoginContract2.View2. The presenter
 * combines these with the error handler, Application, image loader and app manager. Model,
 * contract objects and presenter are cached per component, so injecting twice through one
 * component reuses one presenter.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.LoginContract2;
import com.evtezo.djm.di.module.UserModule;
import com.evtezo.djm.di.module.UserModuleModelFactory;
import com.evtezo.djm.di.module.UserModuleViewFactory;
import com.evtezo.djm.mvp.model.UserModel;
import com.evtezo.djm.mvp.model.UserModel_Factory;
import com.evtezo.djm.mvp.presenter.UserPresenter;
import com.evtezo.djm.mvp.ui.fragment.UserFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class UserFragmentComponentImpl implements UserFragmentComponent {
  private Provider<android.app.Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * DoubleCheck caches this, so the module factory below always sees one UserModel per component.
   */
  private Provider<UserModel> userModelProvider;

  /**
   * Supplies the LoginContract2.Model that the module creates from the cached UserModel, and
   * serves as the presenter factory's first argument.
   */
  private Provider<LoginContract2.Model> userViewProvider;

  /**
   * Supplies the LoginContract2.View2 from the module, cached after its first retrieval.
   */
  private Provider<LoginContract2.View2> userSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UserPresenter> userPresenterProvider;

  /**
   * Private, so the only route in is the builder with both inputs verified.
   */
  private UserFragmentComponentImpl(UserModule userModuleParam, AppComponent appComponentParam) {

    initialize(userModuleParam, appComponentParam);
  }

  public static UserFragmentComponentBuilder builder() {
    return new UserFragmentComponentBuilder();
  }

  /**
   * The order of assignments is required: the model factory needs the repository manager, Gson and
   * Application providers already set, and the presenter factory needs all six of its providers
   * set. A provider left null here would only fail when get() is first called.
   */
  private void initialize(final UserModule userModuleParam, final AppComponent appComponentParam) {

    this.repositoryManagerProvider =
        new UserFragmentRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new UserFragmentGsonProvider(appComponentParam);
    this.applicationProvider = new UserFragmentApplicationProvider(appComponentParam);
    this.userModelProvider =
        DoubleCheck.provider(UserModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.userViewProvider =
        DoubleCheck.provider(UserModuleModelFactory.create(
            userModuleParam,
            userModelProvider));
    this.userSourceProvider =
        DoubleCheck.provider(UserModuleViewFactory.create(
            userModuleParam));
    // These three lookups are not cached, so each get() queries AppComponent anew.
    this.rxErrorHandlerProvider =
        new UserFragmentRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider =
        new UserFragmentImageLoaderProvider(appComponentParam);
    this.appManagerProvider =
        new UserFragmentAppManagerProvider(appComponentParam);
    this.userPresenterProvider =
        DoubleCheck.provider(com.evtezo.djm.mvp.presenter.UserPresenterFactory.create(
            userViewProvider,
            userSourceProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(UserFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Obtaining the presenter triggers creation on the first call. BaseFragment_MembersInjector
   * stores it in the fragment's presenter field.
   */
  private UserFragment injectFragment(UserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    return instance;
  }

  /**
   * Builder with a private constructor, reached through builder(). Each setter throws on null
   * straight away.
   */
  public static final class UserFragmentComponentBuilder {
    private UserModule module;

    private AppComponent appComponent;

    private UserFragmentComponentBuilder() {
    }

    public UserFragmentComponentBuilder userModule(UserModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UserFragmentComponentBuilder appComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Validates UserModule first and AppComponent second, so with both missing the
     * IllegalStateException reports UserModule.
     */
    public UserFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, UserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserFragmentComponentImpl(module, appComponent);
    }
  }

  /**
   * Looks up the Application on every call and rejects a null result with NullPointerException.
   */
  private static class UserFragmentApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    UserFragmentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call IRepositoryManager lookup that feeds the model factory.
   */
  private static class UserFragmentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    UserFragmentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call Gson lookup that feeds the model factory.
   */
  private static class UserFragmentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    UserFragmentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call RxErrorHandler lookup for the presenter factory.
   */
  private static class UserFragmentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    UserFragmentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call ImageLoader lookup for the presenter factory.
   */
  private static class UserFragmentImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    UserFragmentImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call AppManager lookup for the presenter factory. Like its siblings, it holds only the
   * AppComponent reference.
   */
  private static class UserFragmentAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    UserFragmentAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
