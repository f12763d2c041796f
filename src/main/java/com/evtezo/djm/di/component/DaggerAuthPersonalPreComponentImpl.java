package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.AuthPersonalPreModule;
import com.evtezo.djm.di.module.AuthPersonalPrePresenterFactory;
import com.evtezo.djm.di.module.AuthPersonalPreViewFactory;
import com.evtezo.djm.mvp.contract.CertifyPreContract;
import com.evtezo.djm.mvp.model.AuthPersonalPreModel;
import com.evtezo.djm.mvp.model.AuthPersonalPreModel_Factory;
import com.evtezo.djm.mvp.presenter.AuthPersonalPrePresenter;
import com.evtezo.djm.mvp.presenter.AuthPersonalPrePresenter_Factory;
import com.evtezo.djm.mvp.ui.activity.AuthPersonalPreActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the pre-certification screen. The module supplies both the contract and the view,
 * and the parent component supplies the shared services.
 */
public final class DaggerAuthPersonalPreComponentImpl implements AuthPersonalPreComponent {
    /**
     * Each provider field is assigned exactly once in initialize. It holds either a per-call
     * lookup into the parent component or a memoized wrapper.
     */
    private Provider<AuthPersonalPrePresenter> presenter;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<AuthPersonalPreModel> authPersonalPreModel;
    private Provider<CertifyPreContract.Model> contract;
    private Provider<CertifyPreContract.View2> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * Returns a fresh builder. Both setModule and setAppComponent must be called before build.
     */
    public static DaggerAuthPersonalPreComponentImpl.Builder builder() {
        return new DaggerAuthPersonalPreComponentImpl.Builder();
    }

    /**
     * Injects only the presenter. Every call on one component instance gets the same presenter.
     */
    private AuthPersonalPreActivity injectActivity(AuthPersonalPreActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    /**
     * Private, so the Builder's required-field checks always run first.
     */
    private DaggerAuthPersonalPreComponentImpl(AuthPersonalPreModule authPersonalPreModuleParam, AppComponent appComponentParam) {
        this.initialize(authPersonalPreModuleParam, appComponentParam);
    }

    /**
     * Each provider is created after its inputs. Model comes before contract, and contract and
     * view come before the presenter. Reordering these lines would pass null providers into the
     * factories.
     */
    private void initialize(final AuthPersonalPreModule authPersonalPreModuleParam, final AppComponent appComponentParam) {
        // These three wrappers are not memoized. Each get asks the parent component again, so the
        // parent's own scoping decides whether the same instance comes back.
        this.repositoryManagerProvider = new DaggerAuthPersonalPreComponentImpl.RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new DaggerAuthPersonalPreComponentImpl.GsonProvider(appComponentParam);
        this.applicationProvider = new DaggerAuthPersonalPreComponentImpl.ApplicationProvider(appComponentParam);
        // The model is memoized, so the contract binding and any later get share one model per
        // component.
        this.authPersonalPreModel = DoubleCheck.provider(AuthPersonalPreModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Despite its name, this factory produces the contract binding from the module and the
        // memoized model, not the presenter.
        this.contract = DoubleCheck.provider(AuthPersonalPrePresenterFactory.create(authPersonalPreModuleParam, this.authPersonalPreModel));
        // The view is obtained from the module and memoized, so one instance is shared per
        // component.
        this.view = DoubleCheck.provider(AuthPersonalPreViewFactory.create(authPersonalPreModuleParam));
        // These three lookups feed only the presenter. They only have to exist before the
        // presenter factory is created.
        this.rxErrorHandlerProvider = new DaggerAuthPersonalPreComponentImpl.RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new DaggerAuthPersonalPreComponentImpl.ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new DaggerAuthPersonalPreComponentImpl.AppManagerProvider(appComponentParam);
        // The presenter is memoized, so repeated injections reuse one instance.
        this.presenter = DoubleCheck.provider(AuthPersonalPrePresenter_Factory.create(this.contract, this.view, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(AuthPersonalPreActivity activity) {
        // The returned instance is dropped because inject is void. The helper returns it only so
        // it can be chained.
        this.injectActivity(activity);
    }

    /**
     * Both fields are required. Setters reject null at once, and build rejects unset fields.
     */
    public static final class Builder {
        private AuthPersonalPreModule authPersonalPreModule;
        private AppComponent appComponent;

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }

        public DaggerAuthPersonalPreComponentImpl.Builder authPersonalPreModule(AuthPersonalPreModule module) {
            // A null module fails here with a NullPointerException instead of surviving until
            // build.
            this.authPersonalPreModule = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAuthPersonalPreComponentImpl.Builder appComponent(AppComponent appComponent) {
            // A null parent is rejected at once. The provider wrappers therefore never hold a null
            // component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AuthPersonalPreComponent build() {
            // The module is checked first, so its error is the one reported when both fields are
            // missing.
            Preconditions.checkBuilderRequirement(this.authPersonalPreModule, AuthPersonalPreModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            // The builder keeps its references after build. Calling build twice yields two
            // components that share the module and parent but have separate memoized models and
            // presenters.
            return new DaggerAuthPersonalPreComponentImpl(this.authPersonalPreModule, this.appComponent);
        }
    }

    /**
     * Reads the app manager from the parent component on every get and rejects a null result.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponentParam) {
            // Stored without a check. Build has already rejected a null parent.
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            // A null from the parent surfaces here, at get time during injection, not when the
            // component is built.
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
