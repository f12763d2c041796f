/*
 * Builds the object graph that supplies a HomeDetailActivity with its presenter, joining bindings
 * from a HomeDetailModule with shared objects from an AppComponent. The Builder must receive both
 * inputs before build() creates the component, whose constructor wires all providers once in
 * initialize. Objects from the AppComponent are looked up on each get() through adapter classes,
 * while the model, contract model, view and presenter are each created once per component and
 * reused. inject(activity) resolves the presenter through this chain and stores it on the
 * activity.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.HomeDetailModelFactory;
import com.evtezo.djm.di.module.HomeDetailModule;
import com.evtezo.djm.di.module.HomeDetailViewFactory;
import com.evtezo.djm.mvp.contract.ArticleContract;
import com.evtezo.djm.mvp.model.HomeDetailModel;
import com.evtezo.djm.mvp.model.HomeDetailModel_Factory;
import com.evtezo.djm.mvp.presenter.HomeDetailPresenter;
import com.evtezo.djm.mvp.presenter.HomeDetailPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeDetailComponent2 implements HomeDetailComponent {
    /**
     * These three adapters fetch from AppComponent on each get() and cache nothing.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    /**
     * DoubleCheck-wrapped providers build their object on the first get() and return that same
     * object on later calls.
     */
    private Provider<HomeDetailModel> homeDetailModel;
    private Provider<ArticleContract.ArticleModel2> homeDetailContract;
    private Provider<ArticleContract.ArticleView> homeDetailContractView;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    private Provider<HomeDetailPresenter> homeDetailPresenter;

    /**
     * Holds the two required inputs; null arguments are rejected at the setter by checkNotNull,
     * while an unset input is reported only by build().
     */
    public static final class Builder {
        private HomeDetailModule module;

        private AppComponent component;

        public Builder homeDetailModule(HomeDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Private, so Builders are created only via HomeDetailComponent2.builder().
         */
        private Builder() {}

        public Builder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public HomeDetailComponent build() {
            // The module check runs first, so if neither input was set the exception mentions
            // HomeDetailModule.
            if (module == null) {
                throw new IllegalStateException(HomeDetailModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HomeDetailComponent2(module, component);
        }
    }

    /**
     * Wraps AppComponent.repositoryManager() as a Provider; the adapters that follow do the same
     * for gson, application, rxErrorHandler, imageLoader and appManager.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager instance = component.repositoryManager();
            // Turns a null from the parent component into an immediate failure instead of a null
            // dependency further down the graph.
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
     * Reached only from Builder.build(), after both module and component have been checked.
     */
    private HomeDetailComponent2(HomeDetailModule module, AppComponent component) {
        initialize(module, component);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final HomeDetailModule module, final AppComponent component) {
        // Assignment order follows dependencies: homeDetailModel takes repositoryManager, gson and
        // application, homeDetailContract takes homeDetailModel, and the presenter takes the
        // contract, view and app-level providers. Objects are built on the first get(), not in
        // this method.
        this.repositoryManager = new RepositoryManagerProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.homeDetailModel = DoubleCheck.provider(HomeDetailModel_Factory.create(
                repositoryManager, gson, application));
        // HomeDetailModelFactory receives the module plus the cached homeDetailModel provider and
        // yields the ArticleContract.ArticleModel2 binding.
        this.homeDetailContract = DoubleCheck.provider(HomeDetailModelFactory.create(module, homeDetailModel));
        this.homeDetailContractView = DoubleCheck.provider(HomeDetailViewFactory.create(module));
        this.rxErrorHandler = new RxErrorHandlerProvider(component);
        this.imageLoader = new ImageLoaderProvider(component);
        this.appManager = new AppManagerProvider(component);
        // Cached, so repeated inject() calls on one component get the same HomeDetailPresenter.
        this.homeDetailPresenter = DoubleCheck.provider(
                HomeDetailPresenterFactory.create(homeDetailContract, homeDetailContractView,
                        rxErrorHandler, application, imageLoader, appManager));
    }

    private HomeDetailActivity injectPresenter(HomeDetailActivity instance) {
        // The first call to get() here triggers construction of the model, contract model, view
        // and presenter, in that dependency order.
        BaseActivity_MembersInjector.injectMPresenter(instance, homeDetailPresenter.get());
        return instance;
    }

    @Override
    public void inject(HomeDetailActivity activity) {
        // Sets only the presenter field; the returned activity is discarded.
        injectPresenter(activity);
    }
}
