package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.di.module.RecordSmallVideoModelFactory;
import com.evtezo.djm.di.module.RecordSmallVideoModule;
import com.evtezo.djm.di.module.RecordSmallVideoViewFactory;
import com.evtezo.djm.mvp.contract.EmptyContract;
import com.evtezo.djm.mvp.model.RecordSmallVideoModel;
import com.evtezo.djm.mvp.model.RecordSmallVideoModel_Factory;
import com.evtezo.djm.mvp.presenter.RecordSmallVideoPresenter;
import com.evtezo.djm.mvp.presenter.RecordSmallVideoPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.RecordSmallVideoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that wires a RecordSmallVideoPresenter into a RecordSmallVideoActivity, with
 * EmptyContract model and view supplied by a RecordSmallVideoModule.
 */
public final class DaggerRecordSmallVideoComponent implements RecordSmallVideoActivityComponent {
    /**
     * The AppComponent-backed providers hold only a reference to it and call its accessor on every
     * get(). Caching happens only where DoubleCheck wraps a factory.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<RecordSmallVideoModel> recordSmallVideoModel;
    /**
     * This is a separately cached provider, filled by the module's factory rather than by a cast
     * of recordSmallVideoModel. Whatever the module returns is what the presenter receives as its
     * model.
     */
    private Provider<EmptyContract.Model> recordSmallVideoContract;
    /**
     * The view comes from the module alone and is cached, so the module is asked for it at most
     * once per component.
     */
    private Provider<EmptyContract.View2> recordSmallVideoContractView;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    private Provider<RecordSmallVideoPresenter> recordSmallVideoPresenter;

    /**
     * Both the module and the AppComponent are required; setters reject null right away, and
     * build() rejects a setter that was never called.
     */
    public static final class Builder {
        /**
         * Both setters throw NullPointerException on null at the call. build() therefore sees null
         * only for a setter that was never called.
         */
        private RecordSmallVideoModule module;

        private AppComponent component;

        public Builder recordSmallVideoModule(RecordSmallVideoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}

        public Builder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public RecordSmallVideoActivityComponent build() {
            // Checked before the AppComponent, so when both are missing the error names the
            // module.
            if (module == null) {
                // Unlike the setters, a missing value here raises IllegalStateException, with the
                // canonical class name in the message.
                throw new IllegalStateException(RecordSmallVideoModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecordSmallVideoComponent(module, component);
        }
    }

    /**
     * Each provider below adapts one AppComponent accessor and stores no result. A later get()
     * returns whatever the AppComponent returns at that time.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager instance = component.repositoryManager();
            // A null from the AppComponent fails fast here rather than being passed to the model
            // or presenter.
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
     * Reachable only from build(), after both the module and the AppComponent were checked.
     */
    private DaggerRecordSmallVideoComponent(RecordSmallVideoModule module, AppComponent component) {
        initialize(module, component);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory receives providers assigned on the lines above it, so reordering
     * would pass a null provider.
     */
    private void initialize(final RecordSmallVideoModule module, final AppComponent component) {
        // No AppComponent accessor and no module method runs during initialize(). The first calls
        // happen when the presenter is first requested.
        this.repositoryManager = new RepositoryManagerProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        this.recordSmallVideoModel = DoubleCheck.provider(RecordSmallVideoModel_Factory.create(
                repositoryManager, gson, application));
        // The module turns the cached concrete model into the contract model, and the result is
        // cached again.
        this.recordSmallVideoContract = DoubleCheck.provider(RecordSmallVideoModelFactory.create(
                module, recordSmallVideoModel));
        // Needs only the module, with no AppComponent binding, unlike the model.
        this.recordSmallVideoContractView = DoubleCheck.provider(RecordSmallVideoViewFactory.create(
                module));
        this.rxErrorHandler = new RxErrorHandlerProvider(component);
        this.imageLoader = new ImageLoaderProvider(component);
        this.appManager = new AppManagerProvider(component);
        // The presenter is memoised, so repeated injections from one component share a single
        // instance.
        this.recordSmallVideoPresenter = DoubleCheck.provider(RecordSmallVideoPresenterFactory.create(
                recordSmallVideoContract, recordSmallVideoContractView, rxErrorHandler,
                application, imageLoader, appManager));
    }

    private RecordSmallVideoActivity injectRecordSmallVideoActivity(RecordSmallVideoActivity instance) {
        // The first call builds the presenter and, through it, the contract model, concrete model
        // and view. The AppComponent accessors are queried at that point. Only mPresenter is
        // assigned.
        BaseActivity_MembersInjector.injectMPresenter(instance, recordSmallVideoPresenter.get());
        return instance;
    }

    /**
     * The interface names this injection method differently from the other components; the
     * activity still gets only its presenter field set.
     */
    @Override
    public void injectPresenter(RecordSmallVideoActivity activity) {
        injectRecordSmallVideoActivity(activity);
    }
}
