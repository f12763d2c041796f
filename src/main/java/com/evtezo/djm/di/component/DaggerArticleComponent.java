/*
 * Wires the article screen's object graph: the builder gathers an ArticleModule and an
 * AppComponent, the private constructor runs initialize once to chain providers together, and
 * inject hands ArticleActivity its ArticlePresenter. Shared services (repository manager, Gson,
 * Application, error handler, image loader, app manager) are read from the AppComponent through
 * small adapter providers. The model, view, RxPermissions and presenter bindings come from the
 * module and are memoised by DoubleCheck. Nothing beyond the providers themselves is created until
 * the presenter provider is first asked for an instance.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.ArticleModelFactory;
import com.evtezo.djm.di.module.ArticleModule;
import com.evtezo.djm.di.module.ArticleRxPermissionsFactory;
import com.evtezo.djm.di.module.ArticleViewFactory;
import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.evtezo.djm.mvp.model.ArticleModel;
import com.evtezo.djm.mvp.model.ArticleModel_Factory;
import com.evtezo.djm.mvp.presenter.ArticlePresenter;
import com.evtezo.djm.mvp.presenter.ArticlePresenterFactory;
import com.evtezo.djm.mvp.ui.activity.ArticleActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerArticleComponent implements ArticleComponent {
  // One provider per binding; every field is assigned in initialize and never reassigned, so the
  // graph is fixed for the life of the component.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ArticleModel> articleModelProvider;

  private Provider<PostArticleContract.Model> articleContractModelProvider;

  private Provider<PostArticleContract.View2> articleContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ArticlePresenter> articlePresenterProvider;

  // Reachable only through Builder.build, which has already rejected a null module or
  // AppComponent.
  private DaggerArticleComponent(ArticleModule articleModuleParam, AppComponent appComponentParam) {

    initialize(articleModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The first get on the memoised presenter provider builds the model, view, permissions and
  // presenter chain; later injections through the same component receive that same presenter.
  private ArticleActivity injectArticleActivity(ArticleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, articlePresenterProvider.get());
    return instance;
  }

  // Each field is assigned before it is passed to a later factory, because create receives the
  // field's value at that moment; moving the presenter assignment above rxPermissionsProvider, for
  // example, would hand the presenter factory null.
  private void initialize(
      final ArticleModule articleModuleParam, final AppComponent appComponentParam
  ) {
    // These three adapters are not cached, so every get calls the AppComponent again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the ArticleModel one lazily created instance per component, shared by the
    // contract-model binding below.
    this.articleModelProvider =
        dagger.internal.DoubleCheck.provider(
            ArticleModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module's factory exposes that shared ArticleModel as the PostArticleContract.Model
    // binding, which is memoised as well.
    this.articleContractModelProvider = dagger.internal.DoubleCheck.provider(ArticleModelFactory.create(articleModuleParam, articleModelProvider));

    // The view binding depends only on the module and is memoised, so every consumer within this
    // component sees one view object.
    this.articleContractViewProvider = dagger.internal.DoubleCheck.provider(ArticleViewFactory.create(articleModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // RxPermissions comes from the module and is memoised, giving the presenter one instance per
    // component.
    this.rxPermissionsProvider = dagger.internal.DoubleCheck.provider(ArticleRxPermissionsFactory.create(articleModuleParam));

    // Seven providers are passed in the order of the factory's parameter list; the DoubleCheck
    // wrapper keeps it to one ArticlePresenter per component.
    this.articlePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ArticlePresenterFactory.create(
                articleContractModelProvider,
                articleContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                rxPermissionsProvider));
  }

  // Delegates to injectArticleActivity; the returned activity is discarded.
  @Override
  public void inject(ArticleActivity activity) {
    injectArticleActivity(activity);
  }

  // Setters may be called in any order, and a repeated call overwrites the earlier value.
  public static final class Builder {
    private ArticleModule articleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with a NullPointerException, not later at build time.
     */
    public Builder articleModule(ArticleModule articleModule) {
      this.articleModule = dagger.internal.Preconditions.checkNotNull(articleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming ArticleModule or AppComponent if that setter was never
     * called; each build creates a new component with its own memoised instances.
     */
    public ArticleComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(articleModule, ArticleModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerArticleComponent(articleModule, appComponent);
    }
  }

  // Adapts AppComponent.repositoryManager to a Provider; a null result throws NullPointerException
  // with the message below rather than reaching the model.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The same adapter for Gson; it re-reads the AppComponent on each call.
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards to AppComponent.application; a null result is rejected by the check.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Error-handler adapter, used only by the presenter factory.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Image-loader adapter, also consumed only by the presenter factory.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // App-manager adapter; like the others it holds only the AppComponent reference.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
