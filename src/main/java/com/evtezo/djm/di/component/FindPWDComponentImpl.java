/*
 * Implements FindPwdComponent with Dagger's provider classes to give a FindPWDActivity its
 * presenter. Unlike the other components here, the view and model contracts come from a
 * FindPWDModule, so the builder needs that module and an AppComponent. The constructor links
 * providers once, and inject sets the presenter on the activity. App-wide services reach the graph
 * through adapter providers that query the AppComponent and reject null. The concrete model, both
 * contracts and the presenter are each wrapped in DoubleCheck, so one component creates each at
 * most once, on first use.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.FindPWDModule;
import com.evtezo.djm.di.module.FindPWDPresenterFactory;
import com.evtezo.djm.di.module.FindPWDViewFactory;
import com.evtezo.djm.mvp.contract.PasswordContract2;
import com.evtezo.djm.mvp.model.FindPWDModel;
import com.evtezo.djm.mvp.model.FindPWDModel_Factory;
import com.evtezo.djm.mvp.presenter.FindPWDPresenter;
import com.evtezo.djm.mvp.presenter.FindPwdPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.FindPWDActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPWDComponentImpl implements FindPwdComponent {
  private Provider<PasswordContract2.Model> modelContract;

  private Provider<PasswordContract2.View2> viewContract;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FindPWDModel> findPWDModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FindPWDPresenter> presenterProvider;

  /**
   * Reached only through Builder.build, which has checked both arguments for null.
   */
  private FindPWDComponentImpl(FindPWDModule findPWDModuleParam, AppComponent appComponentParam) {
    initialize(findPWDModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it receives, so this order is fixed. The three
   * adapters come before the concrete model, the model comes before modelContract, and everything
   * comes before the presenter factory on the last line. Reordering would pass a null field into a
   * factory.
   */
  private void initialize(final FindPWDModule findPWDModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.findPWDModelProvider = DoubleCheck.provider(FindPWDModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Built from the module and the concrete FindPWDModel provider, and typed as the
    // PasswordContract2.Model the presenter takes; DoubleCheck keeps the first result for reuse.
    this.modelContract = DoubleCheck.provider(FindPWDPresenterFactory.create(findPWDModuleParam, findPWDModelProvider));
    // The view contract comes from the module, not from the builder; DoubleCheck caches it after
    // the first get.
    this.viewContract = DoubleCheck.provider(FindPWDViewFactory.create(findPWDModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(FindPwdPresenterFactory.create(modelContract, viewContract, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FindPWDActivity activity) {
    injectActivity(activity);
  }

  /**
   * On the first call, presenterProvider.get creates the presenter along with the model contract,
   * view contract and model, and queries the AppComponent. Later injects reuse the cached
   * presenter. BaseActivity_MembersInjector then sets it on the activity.
   */
  private FindPWDActivity injectActivity(FindPWDActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Public, but its constructor is private, so builder() is the only way to get one, and it
   * returns this concrete type. Setters throw NullPointerException on null and overwrite earlier
   * values. build throws IllegalStateException if the module or the AppComponent was never set.
   */
  public static final class Builder {
    private FindPWDModule findPWDModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FindPwdComponent build() {
      Preconditions.checkBuilderRequirement(findPWDModule, FindPWDModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FindPWDComponentImpl(findPWDModule, appComponent);
    }

    public Builder findPWDModule(FindPWDModule findPWDModule) {
      this.findPWDModule = Preconditions.checkNotNull(findPWDModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent anew on each get without caching; a null answer throws
   * NullPointerException with the message shown. The five adapters that follow use the same
   * pattern.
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
   * Passed both to the concrete model factory and to the presenter factory.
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
   * Feeds only the concrete model factory.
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
