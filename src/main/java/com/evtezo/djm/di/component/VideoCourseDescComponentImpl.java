package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.PendingContract;
import com.evtezo.djm.mvp.model.VideoCourseDescModel;
import com.evtezo.djm.mvp.model.VideoCourseDescModel_Factory;
import com.evtezo.djm.mvp.presenter.VideoCourseDescPresenter;
import com.evtezo.djm.mvp.presenter.VideoCourseDescPresenterFactory;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseDescFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component that wires a VideoCourseDescPresenter into a VideoCourseDescFragment,
 * pulling shared services from the AppComponent and the view from the builder.
 */
public final class VideoCourseDescComponentImpl implements VideoCourseDescComponent {
    /**
     * Each field is assigned once in initialize() and never reassigned, so inject() always sees
     * the same providers.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<Gson> gson;
    private Provider<Application> application;
    private Provider<VideoCourseDescModel> videoCourseDescModel;
    private Provider<PendingContract.PendingView> view;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    private Provider<VideoCourseDescPresenter> videoCourseDescPresenter;

    /**
     * Both the AppComponent and the view are required; build() refuses to proceed until both
     * setters have been called.
     */
    private static final class Builder implements VideoCourseDescComponent.Builder {
        /**
         * Stays null until view() is called; build() checks it before constructing the component.
         */
        private PendingContract.PendingView view;

        private AppComponent component;

        @Override
        public VideoCourseDescComponent build() {
            // Checked before the view, so when both are missing the error names AppComponent.
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(PendingContract.PendingView.class.getCanonicalName() + " must be set");
            }
            // Both fields are non-null here, so initialize() never receives a null AppComponent or
            // view.
            return new VideoCourseDescComponentImpl(component, view);
        }

        @Override
        public Builder view(PendingContract.PendingView view) {
            // Null is rejected here at set time, so the only way build() sees null is if the
            // setter was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Each of these adapters calls the AppComponent on every get() with no caching, so reuse
     * depends on the AppComponent's own scoping.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager instance = component.repositoryManager();
            // A null from the AppComponent fails fast here instead of being passed to a model or
            // presenter.
            if (instance == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return instance;
        }
    }

    /**
     * Same uncached, null-checking pattern as RepositoryManagerProvider; this one feeds only the
     * model factory.
     */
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

    /**
     * Feeds both the model and the presenter factory, and each of them reads the AppComponent's
     * application through it.
     */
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

    /**
     * This adapter and the next two feed only the presenter factory, never the model.
     */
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
     * Private, so instances come only from builder().build(), which has already checked both
     * arguments.
     */
    private VideoCourseDescComponentImpl(AppComponent component, PendingContract.PendingView view) {
        initialize(component, view);
    }

    /**
     * Returns the interface type, which keeps the concrete Builder private to this class.
     */
    public static VideoCourseDescComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the providers each factory receives must be assigned before that factory is
     * created, otherwise the factory captures a null provider.
     */
    private void initialize(final AppComponent component, final PendingContract.PendingView view) {
        this.repositoryManager = new RepositoryManagerProvider(component);
        this.gson = new GsonProvider(component);
        this.application = new ApplicationProvider(component);
        // DoubleCheck makes the model a per-component singleton, so every get() within this
        // component returns the same model.
        this.videoCourseDescModel = DoubleCheck.provider(VideoCourseDescModel_Factory.create(repositoryManager, gson, application));
        // The view passed to the builder is handed out as-is on every get().
        this.view = InstanceFactory.create(view);
        // Only the presenter factory uses these three, so they may come after the model, but they
        // must stay above the presenter line.
        this.rxErrorHandler = new RxErrorHandlerProvider(component);
        this.imageLoader = new ImageLoaderProvider(component);
        this.appManager = new AppManagerProvider(component);
        // The raw cast lets the model provider stand where the presenter factory's declared
        // provider type differs; a model that does not fit that type would only fail when the
        // presenter is built.
        this.videoCourseDescPresenter = DoubleCheck.provider(VideoCourseDescPresenterFactory.create((Provider) videoCourseDescModel, this.view, rxErrorHandler, application, imageLoader, appManager));
    }

    /**
     * Each call pulls from the DoubleCheck provider, so repeated injections from the same
     * component share one presenter.
     */
    private VideoCourseDescFragment injectPresenter(VideoCourseDescFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, videoCourseDescPresenter.get());
        return instance;
    }

    /**
     * The presenter is the only member this component injects into the fragment.
     */
    @Override
    public void inject(VideoCourseDescFragment fragment) {
        injectPresenter(fragment);
    }

}
