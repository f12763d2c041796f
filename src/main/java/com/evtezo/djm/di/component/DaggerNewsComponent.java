/*
 * Builds the object graph for NewsFragment from a NewsModule and the application-wide
 * AppComponent. NewsModel is created from the repository manager, Gson and Application. The module
 * then turns it into the SearchModel2 binding and also supplies the SearchView. Both bindings,
 * along with the model and the presenter, are cached once per component through DoubleCheck, while
 * application services are re-fetched from AppComponent on every request. The presenter built from
 * these pieces is placed into the fragment's mPresenter when inject is called.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.NewsModule;
import com.evtezo.djm.di.module.NewsPresenterFactory;
import com.evtezo.djm.di.module.NewsViewFactory;
import com.evtezo.djm.mvp.contract.SearchContract.SearchModel2;
import com.evtezo.djm.mvp.contract.SearchContract.SearchView;
import com.evtezo.djm.mvp.model.NewsModel;
import com.evtezo.djm.mvp.model.NewsModel_Factory;
import com.evtezo.djm.mvp.presenter.NewsPresenter;
import com.evtezo.djm.mvp.presenter.NewsPresenter_Factory;
import com.evtezo.djm.mvp.ui.fragment.NewsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewsComponent implements NewsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<NewsModel> newsModelProvider;

  private Provider<SearchModel2> provideNewsModelProvider;

  private Provider<SearchView> provideNewsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NewsPresenter> newsPresenterProvider;

  // Private, so instances exist only after Builder.build() has checked both inputs.
  private DaggerNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Both setters are required. Each rejects null with a NullPointerException straight away, and
  // calling one twice keeps only the last value.
  public static final class Builder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing input, NewsModule before AppComponent.
     * For example, a builder given only newsModule fails on the second check.
     */
    public NewsComponent build() {
      Preconditions.checkBuilderRequirement(newsModule, NewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsComponent(this);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Uncached: every get() calls AppComponent again and converts a null reply into a
    // NullPointerException carrying the message below. The other AppComponent bridges in this
    // method have the same form.
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.gsonProvider =
        new Provider<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Cached NewsModel. The three providers it captures are assigned above, since a later
    // assignment would leave the factory holding null.
    this.newsModelProvider =
        DoubleCheck.provider(
            NewsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the cached NewsModel to SearchModel2, so newsModelProvider must be set
    // before this line. The result is cached too.
    this.provideNewsModelProvider =
        DoubleCheck.provider(NewsPresenterFactory.create(builder.newsModule, newsModelProvider));
    // The view depends only on the module and is cached for the component's lifetime.
    this.provideNewsViewProvider = DoubleCheck.provider(NewsViewFactory.create(builder.newsModule));
    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Assigned last because it needs six providers from above. It is cached, so one NewsPresenter
    // serves every inject on this component.
    this.newsPresenterProvider =
        DoubleCheck.provider(
            NewsPresenter_Factory.create(
                provideNewsModelProvider,
                provideNewsViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  // Sets mPresenter through the base fragment injector and returns the same fragment, which inject
  // ignores.
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
    return instance;
  }
}
