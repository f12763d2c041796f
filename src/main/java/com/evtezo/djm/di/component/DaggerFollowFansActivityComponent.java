package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.ReservedContract2;
import com.evtezo.djm.mvp.model.FollowFansActivityModel;
import com.evtezo.djm.mvp.model.FollowFansActivityModel_Factory;
import com.evtezo.djm.mvp.presenter.FollowFansActivityPresenter;
import com.evtezo.djm.mvp.presenter.FollowFansActivityPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.FollowFansActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph for FollowFansActivity. The view is bound directly from the builder, and the model and
 * presenter are cached for the lifetime of this component.
 */
@SuppressWarnings("unchecked")
public final class DaggerFollowFansActivityComponent implements FollowFansComponent {
    private Provider<android.app.Application> applicationProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<FollowFansActivityModel> followFansActivityModelProvider;

    /**
     * This holds only the view handed to the builder. No factory in this component creates one.
     */
    private Provider<ReservedContract2.View2> followFansActivityViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * This is the only provider read during injection. Every other provider here exists to feed
     * it, directly or through the model.
     */
    private Provider<FollowFansActivityPresenter> followFansActivityPresenterProvider;

    /**
     * Called only by the builder after both values are verified.
     */
    private DaggerFollowFansActivityComponent(AppComponent appComponentParam, ReservedContract2.View2 moduleParam) {

        initialize(appComponentParam, moduleParam);
    }

    /**
     * The builder is returned as the interface type, so callers can only set values through
     * FollowFansComponent.Builder. Nothing is checked until build().
     */
    public static FollowFansComponent.Builder builder() {
        return new FollowFansActivityComponentBuilder();
    }

    /**
     * Assignment order is a dependency order. Each provider must exist before it is passed to a
     * factory, because the factories keep the reference they are given.
     */
    private void initialize(final AppComponent appComponentParam, final ReservedContract2.View2 moduleParam) {

        this.repositoryManagerProvider =
                new FollowFansActivityRepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new FollowFansActivityGsonProvider(appComponentParam);
        // The application provider goes to both the model and presenter factories, so it must be
        // assigned before either of them.
        this.applicationProvider = new FollowFansActivityApplicationProvider(appComponentParam);

        // The model is cached, so the presenter and any later requests share one
        // FollowFansActivityModel.
        this.followFansActivityModelProvider =
                DoubleCheck.provider(
                        FollowFansActivityModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        // The bound view is returned as is on every get(). It is never copied or recreated.
        this.followFansActivityViewProvider = InstanceFactory.create(moduleParam);

        // These three providers reach only the presenter factory, not the model. Each still
        // fetches from the AppComponent on every get().
        this.rxErrorHandlerProvider = new FollowFansActivityRxErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider = new FollowFansActivityImageLoaderProvider(appComponentParam);

        this.appManagerProvider = new FollowFansActivityAppManagerProvider(appComponentParam);

        // The raw cast passes the model provider where the factory's declared type is expected.
        // This is unchecked, so a mismatch fails at use, not here.
        this.followFansActivityPresenterProvider =
                DoubleCheck.provider(
                        FollowFansActivityPresenterFactory.create(
                                (Provider) followFansActivityModelProvider,
                                followFansActivityViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Every call reuses the cached presenter, so two activities injected from one component would
     * share the same presenter and model.
     */
    @Override
    public void inject(FollowFansActivity activity) {
        injectActivity(activity);
    }

    /**
     * Sets only the presenter field through BaseActivity's injector. Creating the presenter
     * happens lazily on this first get().
     */
    private FollowFansActivity injectActivity(FollowFansActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, followFansActivityPresenterProvider.get());
        return instance;
    }

    /**
     * Builder for FollowFansComponent. Both the view and the AppComponent are mandatory, and null
     * is rejected at the setter.
     */
    private static final class FollowFansActivityComponentBuilder
            implements FollowFansComponent.Builder {
        private AppComponent appComponent;

        private ReservedContract2.View2 module;

        @Override
        public FollowFansComponent build() {
            // Missing values fail here with IllegalStateException instead of at injection time.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, ReservedContract2.View2.class);
            return new DaggerFollowFansActivityComponent(appComponent, module);
        }

        /**
         * The view is stored in the field named module. Null throws NullPointerException
         * immediately, and a later call replaces the earlier view.
         */
        @Override
        public FollowFansActivityComponentBuilder view(ReservedContract2.View2 view) {
            module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FollowFansActivityComponentBuilder appComponent(AppComponent appComponent) {
            // The same null rule applies here, and the last AppComponent set is the one build()
            // uses.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Fetches from the AppComponent each time, without caching. A null result throws
     * NullPointerException.
     */
    private static class FollowFansActivityApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        FollowFansActivityApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached pass-through with a non-null check.
     */
    private static class FollowFansActivityRepositoryManagerProvider
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        FollowFansActivityRepositoryManagerProvider(AppComponent appComponent) {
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
     * This is an uncached pass-through to AppComponent.gson(). A null result throws
     * NullPointerException.
     */
    private static class FollowFansActivityGsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        FollowFansActivityGsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This is an uncached pass-through to AppComponent.rxErrorHandler(), with the same null rule.
     */
    private static class FollowFansActivityRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        FollowFansActivityRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This is an uncached pass-through to AppComponent.imageLoader(), with the same null rule.
     */
    private static class FollowFansActivityImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        FollowFansActivityImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This is an uncached pass-through to AppComponent.appManager(), with the same null rule.
     */
    private static class FollowFansActivityAppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        FollowFansActivityAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
