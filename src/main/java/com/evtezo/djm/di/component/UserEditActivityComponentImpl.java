/*
 * Builds the object graph for UserEditActivity and sets its presenter. The public builder takes a
 * UserEditModule and an AppComponent, and build() checks both before construction. initialize()
 * chains the providers: app-wide objects are looked up from AppComponent, and a UserEditModel is
 * built from them. The module turns that model into a SaveDataContract.Model and also supplies the
 * SaveDataContract.View2. The presenter is made from these plus the error handler, Application,
 * image loader and app manager. Each DoubleCheck-wrapped provider caches its first result, so one
 * component yields one model, one of each module output and one presenter.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.SaveDataContract;
import com.evtezo.djm.di.module.UserEditModule;
import com.evtezo.djm.di.module.UserEditModuleModelFactory;
import com.evtezo.djm.di.module.UserEditViewFactory;
import com.evtezo.djm.mvp.model.UserEditModel;
import com.evtezo.djm.mvp.model.UserEditModel_Factory;
import com.evtezo.djm.mvp.presenter.UserEditPresenter;
import com.evtezo.djm.mvp.presenter.UserEditPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.UserEditActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class UserEditActivityComponentImpl implements UserEditComponent {
  private Provider<android.app.Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Cached per component, and read by the module factory below to produce the contract model.
   */
  private Provider<UserEditModel> userEditModelProvider;

  /**
   * Supplies the SaveDataContract.Model obtained from the module and the cached UserEditModel, and
   * is the first argument to the presenter factory.
   */
  private Provider<SaveDataContract.Model> userEditViewProvider;

  /**
   * Supplies the SaveDataContract.View2 taken from the module, and caches it after the first call.
   */
  private Provider<SaveDataContract.View2> userEditSourceProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UserEditPresenter> userEditPresenterProvider;

  /**
   * Private, so instances come only from the builder, after both inputs have been checked.
   */
  private UserEditActivityComponentImpl(UserEditModule userEditModuleParam, AppComponent appComponentParam) {

    initialize(userEditModuleParam, appComponentParam);
  }

  public static UserEditActivityComponentBuilder builder() {
    return new UserEditActivityComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider values
   * present at that moment. For example, moving the model factory above the Gson assignment would
   * hand it a null provider, and the failure would appear only on the first get().
   */
  private void initialize(final UserEditModule userEditModuleParam, final AppComponent appComponentParam) {

    this.repositoryManagerProvider =
        new UserEditActivityRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new UserEditActivityGsonProvider(appComponentParam);
    this.applicationProvider = new UserEditActivityApplicationProvider(appComponentParam);
    this.userEditModelProvider =
        DoubleCheck.provider(UserEditModel_Factory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));
    // Depends on the module instance and on the cached model provider, so the module produces its
    // contract model from the single UserEditModel of this component.
    this.userEditViewProvider =
        DoubleCheck.provider(UserEditModuleModelFactory.create(
            userEditModuleParam,
            userEditModelProvider));
    this.userEditSourceProvider =
        DoubleCheck.provider(UserEditViewFactory.create(
            userEditModuleParam));
    // Plain lookup providers with no caching, so each get() goes back to AppComponent.
    this.rxErrorHandlerProvider =
        new UserEditActivityRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider =
        new UserEditActivityImageLoaderProvider(appComponentParam);
    this.appManagerProvider =
        new UserEditActivityAppManagerProvider(appComponentParam);
    this.userEditPresenterProvider =
        DoubleCheck.provider(UserEditPresenterFactory.create(
            userEditViewProvider,
            userEditSourceProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  @Override
  public void inject(UserEditActivity activity) {
    injectActivity(activity);
  }

  /**
   * Calling get() builds the presenter on first use, and its inputs are created at the same time.
   * BaseActivity_MembersInjector writes the presenter into the activity's field.
   */
  private UserEditActivity injectActivity(UserEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userEditPresenterProvider.get());
    return instance;
  }

  /**
   * Has a private constructor, so a builder comes only from builder(). Both setters reject null at
   * once and may be called in either order.
   */
  public static final class UserEditActivityComponentBuilder {
    private UserEditModule module;

    private AppComponent appComponent;

    private UserEditActivityComponentBuilder() {
    }

    public UserEditActivityComponentBuilder userEditModule(UserEditModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UserEditActivityComponentBuilder appComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before AppComponent, so if both are missing the IllegalStateException
     * names UserEditModule.
     */
    public UserEditComponent build() {
      Preconditions.checkBuilderRequirement(module, UserEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserEditActivityComponentImpl(module, appComponent);
    }
  }

  /**
   * Reads the Application from AppComponent on each call and throws NullPointerException with the
   * fixed message if it is null.
   */
  private static class UserEditActivityApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    UserEditActivityApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same per-call, non-null lookup for IRepositoryManager, which feeds the model factory.
   */
  private static class UserEditActivityRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    UserEditActivityRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call Gson lookup, which the model factory uses.
   */
  private static class UserEditActivityGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    UserEditActivityGsonProvider(AppComponent appComponent) {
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
  private static class UserEditActivityRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    UserEditActivityRxErrorHandlerProvider(AppComponent appComponent) {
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
  private static class UserEditActivityImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    UserEditActivityImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call AppManager lookup for the presenter factory, with no caching.
   */
  private static class UserEditActivityAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    UserEditActivityAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
