/*
 * Builds and holds the Dagger graph that gives a WithdrawalActivity its presenter. Callers get the
 * public Builder from builder(), supply a WithdrawalModule and an AppComponent, and call build();
 * the private constructor wires every provider once in initialize(). Services from the
 * AppComponent are read through adapter providers on each get(). The concrete model, the contract
 * model, the view and the presenter are memoized with DoubleCheck per component instance. inject()
 * then puts that single presenter into the activity's mPresenter field.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.ItemViewFactory;
import com.evtezo.djm.di.module.WithdrawalContractFactory;
import com.evtezo.djm.di.module.WithdrawalModule;
import com.evtezo.djm.mvp.contract.WithdrawContract;
import com.evtezo.djm.mvp.model.WithdrawalModel;
import com.evtezo.djm.mvp.model.WithdrawalModel_Factory;
import com.evtezo.djm.mvp.presenter.WithdrawalPresenter;
import com.evtezo.djm.mvp.presenter.WithdrawalPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.WithdrawalActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalComponentImpl implements WithdrawalComponent {
    /**
     * Memoized: the first get() builds the presenter and later calls on this component return the
     * same one.
     */
    private Provider<WithdrawalPresenter> presenter;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Feeds only the contract provider; the presenter receives the contract-typed model, not this
     * field.
     */
    private Provider<WithdrawalModel> withdrawalModel;
    /**
     * Produced by the module from the memoized concrete model, so one contract object exists per
     * component.
     */
    private Provider<WithdrawContract.WithdrawModel> contract;
    /**
     * Obtained from the module through ItemViewFactory and memoized, so that factory's get() runs
     * at most once per component.
     */
    private Provider<WithdrawContract.WithdrawView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * The returned builder needs both module() and appComponent() called before build(), in either
     * order.
     */
    public static WithdrawalComponentImpl.Builder builder() {
        return new WithdrawalComponentImpl.Builder();
    }

    /**
     * Sets mPresenter through the framework's generated members injector, using the memoized
     * presenter.
     */
    private WithdrawalActivity injectActivity(WithdrawalActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    /**
     * Private, so instances come only from Builder.build() after both arguments have been checked.
     */
    private WithdrawalComponentImpl(WithdrawalModule withdrawalModuleParam, AppComponent appComponentParam) {
        this.initialize(withdrawalModuleParam, appComponentParam);
    }

    /**
     * Providers are assigned before any factory that captures them, because each factory keeps the
     * field values as they are at creation. The presenter must come last, or it would receive null
     * providers.
     */
    private void initialize(final WithdrawalModule withdrawalModuleParam, final AppComponent appComponentParam) {
        this.repositoryManagerProvider = new WithdrawalComponentImpl.RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new WithdrawalComponentImpl.GsonProvider(appComponentParam);
        this.applicationProvider = new WithdrawalComponentImpl.ApplicationProvider(appComponentParam);
        this.withdrawalModel = DoubleCheck.provider(WithdrawalModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The same module instance passed to the builder backs both the contract and the view
        // providers.
        this.contract = DoubleCheck.provider(WithdrawalContractFactory.create(withdrawalModuleParam, this.withdrawalModel));
        this.view = DoubleCheck.provider(ItemViewFactory.create(withdrawalModuleParam));
        this.rxErrorHandlerProvider = new WithdrawalComponentImpl.RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new WithdrawalComponentImpl.ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new WithdrawalComponentImpl.AppManagerProvider(appComponentParam);
        // No object is created yet; the contract, view and AppComponent services are first pulled
        // when the presenter's get() runs.
        this.presenter = DoubleCheck.provider(WithdrawalPresenterFactory.create(this.contract, this.view, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Entry point required by WithdrawalComponent; it delegates to the private helper and ignores
     * its return value.
     */
    @Override
    public void inject(WithdrawalActivity activity) {
        this.injectActivity(activity);
    }

    public static final class Builder {
        private WithdrawalModule withdrawalModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException rather than failing later in build().
         */
        public WithdrawalComponentImpl.Builder module(WithdrawalModule module) {
            this.withdrawalModule = Preconditions.checkNotNull(module);
            return this;
        }

        public WithdrawalComponentImpl.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the type if the module or AppComponent was never
         * set, checking the module first.
         */
        public WithdrawalComponent build() {
            Preconditions.checkBuilderRequirement(this.withdrawalModule, WithdrawalModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new WithdrawalComponentImpl(this.withdrawalModule, this.appComponent);
        }
    }

    /**
     * Calls appManager() on the AppComponent on each get(), with no caching; a null result throws
     * NullPointerException with this message. Each nested provider below repeats this pattern for
     * its own AppComponent method.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
