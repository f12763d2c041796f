package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.RecordViewFactory;
import com.evtezo.djm.di.module.SearchContractFactory;
import com.evtezo.djm.di.module.SearchModule;
import com.evtezo.djm.mvp.contract.SearchKeywordContract;
import com.evtezo.djm.mvp.model.SearchModel;
import com.evtezo.djm.mvp.model.SearchModel_Factory;
import com.evtezo.djm.mvp.presenter.SearchPresenter;
import com.evtezo.djm.mvp.presenter.SearchPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.SearchActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Search screen component, exposed through the SearchActivityComponent interface. The module
 * supplies both the contract and the view.
 */
public final class DaggerSearchComponent implements SearchActivityComponent {
    /**
     * Only presenter, searchModel, contract and view are memoized. The AppComponent wrappers read
     * a fresh value each time.
     */
    private Provider<SearchPresenter> presenter;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<SearchModel> searchModel;
    private Provider<SearchKeywordContract.Model> contract;
    private Provider<SearchKeywordContract.View2> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * Returns a fresh builder. Both setModule and setAppComponent must be called before build.
     */
    public static DaggerSearchComponent.Builder builder() {
        return new DaggerSearchComponent.Builder();
    }

    /**
     * Injects only the presenter. The memoized provider returns the same instance for this
     * component.
     */
    private SearchActivity injectActivity(SearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    /**
     * Private, so construction only goes through the Builder.
     */
    private DaggerSearchComponent(SearchModule searchModuleParam, AppComponent appComponentParam) {
        this.initialize(searchModuleParam, appComponentParam);
    }

    /**
     * Providers are created after their inputs. Model comes before contract, and contract and view
     * come before the presenter. Moving a line earlier would hand a null provider to a factory.
     */
    private void initialize(final SearchModule searchModuleParam, final AppComponent appComponentParam) {
        // These wrappers call AppComponent only when get is invoked, so initialize itself runs no
        // AppComponent method and creates no model, view or presenter.
        this.repositoryManagerProvider = new DaggerSearchComponent.RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new DaggerSearchComponent.GsonProvider(appComponentParam);
        this.applicationProvider = new DaggerSearchComponent.ApplicationProvider(appComponentParam);
        // Memoized, so the contract built from it and any other consumer share one model per
        // component.
        this.searchModel = DoubleCheck.provider(SearchModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module converts the search model into the contract type. Memoizing keeps one per
        // component.
        this.contract = DoubleCheck.provider(SearchContractFactory.create(searchModuleParam, this.searchModel));
        // The view is provided by the module and memoized, so all consumers share one instance.
        this.view = DoubleCheck.provider(RecordViewFactory.create(searchModuleParam));
        this.rxErrorHandlerProvider = new DaggerSearchComponent.RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new DaggerSearchComponent.ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new DaggerSearchComponent.AppManagerProvider(appComponentParam);
        // DoubleCheck locks on the first get, so concurrent callers still see one presenter. Its
        // error handler, image loader and app manager are fetched from AppComponent only at that
        // first build.
        this.presenter = DoubleCheck.provider(SearchPresenterFactory.create(this.contract, this.view, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(SearchActivity activity) {
        // Only mPresenter is set. Calling inject again with another activity hands it the same
        // presenter.
        this.injectActivity(activity);
    }

    /**
     * Both fields are required. Null is rejected on set, and a missing field is rejected in build.
     */
    public static final class Builder {
        private SearchModule searchModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null module fails here with NullPointerException, so in build a null field can only
         * mean the setter was never called.
         */
        public DaggerSearchComponent.Builder searchModule(SearchModule module) {
            this.searchModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same rule as the module setter: null throws at once.
         */
        public DaggerSearchComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SearchActivityComponent build() {
            // The module is checked first, so its error is the one reported when both fields are
            // missing.
            Preconditions.checkBuilderRequirement(this.searchModule, SearchModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            // Reached only with both fields non-null. A second build call yields a separate
            // component with its own presenter.
            return new DaggerSearchComponent(this.searchModule, this.appComponent);
        }
    }

    /**
     * Reads the app manager from the parent component on every get and rejects null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        /**
         * Holds the parent component rather than the manager, so every get sees what AppComponent
         * returns at that moment.
         */
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Looks up the image loader on each call and rejects null.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Looks up the error handler on each call and rejects null.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Looks up the application on each call and rejects null.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Looks up Gson on each call and rejects null.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Looks up the repository manager on each call and rejects null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
