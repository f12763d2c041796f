/*
 * Builds the object graph that gives an AccountActivity its presenter, combining bindings from an
 * AccountModule with shared objects exposed by an AppComponent. The Builder needs both inputs
 * before build(), and the constructor then wires a chain of providers once in initialize.
 * App-level objects are fetched through small adapter providers on each get(), while the model,
 * contract model, view and presenter are cached for the life of the component. inject(activity)
 * pulls the presenter through that chain and sets it on the activity.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.AccountModelFactory;
import com.evtezo.djm.di.module.AccountModule;
import com.evtezo.djm.di.module.AccountViewFactory;
import com.evtezo.djm.mvp.contract.ThirdPartyContract;
import com.evtezo.djm.mvp.model.AccountModel;
import com.evtezo.djm.mvp.model.AccountModel_Factory;
import com.evtezo.djm.mvp.presenter.AccountPresenter;
import com.evtezo.djm.mvp.presenter.AccountPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.AccountActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountComponent2 implements AccountComponent {
    /**
     * The first three providers call back into AppComponent on every get() and keep no cache.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    /**
     * Providers wrapped in DoubleCheck create their instance on the first get() and hand out that
     * same instance afterwards.
     */
    private Provider<AccountModel> accountModel;
    private Provider<ThirdPartyContract.Model> accountContract;
    private Provider<ThirdPartyContract.View2> accountContractView;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    private Provider<AccountPresenter> accountPresenter;

    /**
     * Collects the two required inputs: each setter rejects null at once through checkNotNull, but
     * a setter that is never called is caught only in build().
     */
    public static final class Builder {
        private AccountModule module;

        private AppComponent component;

        public Builder accountModule(AccountModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Private, so a Builder can be obtained only from AccountComponent2.builder().
         */
        private Builder() {}

        public Builder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public AccountComponent build() {
            // The module is checked before the component, so when both are missing the exception
            // names AccountModule.
            if (module == null) {
                throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AccountComponent2(module, component);
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider; the other adapter classes below
     * follow the same shape for their own accessors.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager instance = component.repositoryManager();
            // A null from the parent component fails here, at first use, instead of reaching the
            // model or presenter factories.
            if (instance == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return instance;
        }
    }

    private static final class GsonProvider implements Provider<Gson> {
        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            Gson instance = component.gson();
            if (instance == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return instance;
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            Application instance = component.application();
            if (instance == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return instance;
        }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        RxErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler instance = component.rxErrorHandler();
            if (instance == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return instance;
        }
    }

    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent component;

        ImageLoaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ImageLoader get() {
            ImageLoader instance = component.imageLoader();
            if (instance == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return instance;
        }
    }

    private static final class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent component;

        AppManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            AppManager instance = component.appManager();
            if (instance == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return instance;
        }
    }

    /**
     * Instances come only from Builder.build(), which has already checked that both arguments are
     * set.
     */
    private AccountComponent2(AccountModule module, AppComponent component) {
        initialize(module, component);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AccountModule module, final AppComponent component) {
        // Order matters: each provider must be assigned before it is handed to a factory that uses
        // it. For example, accountModel needs repositoryManager, gson and application, and
        // accountContract needs accountModel. Nothing is instantiated in this method.
        this.repositoryManager = new RepositoryManagerProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.accountModel = DoubleCheck.provider(AccountModel_Factory.create(
                repositoryManager, gson, application));
        // AccountModelFactory gets the module and the cached accountModel provider to produce the
        // ThirdPartyContract.Model binding.
        this.accountContract = DoubleCheck.provider(AccountModelFactory.create(module, accountModel));
        this.accountContractView = DoubleCheck.provider(AccountViewFactory.create(module));
        this.rxErrorHandler = new RxErrorHandlerProvider(component);
        this.imageLoader = new ImageLoaderProvider(component);
        this.appManager = new AppManagerProvider(component);
        // Because the presenter is cached, every inject() call on one component instance receives
        // the same AccountPresenter.
        this.accountPresenter = DoubleCheck.provider(
                AccountPresenterFactory.create(accountContract, accountContractView,
                        rxErrorHandler, application, imageLoader, appManager));
    }

    private AccountActivity injectPresenter(AccountActivity instance) {
        // The first get() here builds the whole chain in dependency order: model, contract model,
        // view, then presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, accountPresenter.get());
        return instance;
    }

    @Override
    public void inject(AccountActivity activity) {
        // Only the presenter field is set; the activity returned by injectPresenter is ignored.
        injectPresenter(activity);
    }
}
