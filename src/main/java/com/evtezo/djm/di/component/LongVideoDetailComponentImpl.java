/*
 * Builds and holds the Dagger object graph that gives a LongVideoDetailActivity its presenter. A
 * caller gets a builder from builder(), passes an AppComponent and a VideoInteractionView, and
 * calls build(); the private constructor then wires every provider once in initialize(). Shared
 * services such as the repository manager, Gson and Application are read from the AppComponent
 * through small adapter providers. The model and presenter are wrapped in DoubleCheck, so each
 * component instance creates them at most once. injectActivity() then stores that presenter in the
 * activity's mPresenter field.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.VideoInteractionContract;
import com.evtezo.djm.mvp.model.LongVideoDetailModel;
import com.evtezo.djm.mvp.model.LongVideoDetailModel_Factory;
import com.evtezo.djm.mvp.presenter.LongVideoDetailPresenter;
import com.evtezo.djm.mvp.presenter.LongVideoDetailPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LongVideoDetailComponentImpl implements LongVideoDetailComponent {
    /**
     * Memoized by DoubleCheck: the first get() builds the presenter and later calls return the
     * same object, so injecting two activities through one component gives both the same
     * presenter.
     */
    private Provider<LongVideoDetailPresenter> presenter;
    /**
     * Adapter providers are not cached, so each get() calls the AppComponent again and returns
     * whatever it hands back.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Memoized, so the presenter and any other user of this provider share one model per
     * component.
     */
    private Provider<LongVideoDetailModel> longVideoDetailModel;
    /**
     * Wraps the view given to the builder; every get() returns that same object.
     */
    private Provider<VideoInteractionContract.VideoInteractionView> view;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * Both initialize(AppComponent) and inject(view) must be called on the returned builder before
     * build() succeeds, in either order.
     */
    public static LongVideoDetailComponent.Builder builder() {
        return new LongVideoDetailComponentImpl.Builder();
    }

    /**
     * Uses the framework's generated members injector to set mPresenter; because the presenter
     * provider is memoized, repeated calls pass the same instance.
     */
    private LongVideoDetailActivity injectLongVideoDetailActivity(LongVideoDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    /**
     * Private, so instances come only from Builder.build(), which has already null-checked both
     * arguments.
     */
    private LongVideoDetailComponentImpl(AppComponent appComponentParam, VideoInteractionContract.VideoInteractionView viewParam) {
        this.initialize(appComponentParam, viewParam);
    }

    /**
     * Order matters: each factory keeps the provider fields as they are when it is created, so
     * dependencies are assigned first. Moving the presenter line above the others would hand it
     * null providers.
     */
    private void initialize(final AppComponent appComponentParam, final VideoInteractionContract.VideoInteractionView viewParam) {
        this.repositoryManagerProvider = new LongVideoDetailComponentImpl.RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new LongVideoDetailComponentImpl.GsonProvider(appComponentParam);
        this.applicationProvider = new LongVideoDetailComponentImpl.ApplicationProvider(appComponentParam);
        // The model factory needs the repository manager, Gson and Application, which is why those
        // three adapters are created just above.
        this.longVideoDetailModel = DoubleCheck.provider(LongVideoDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new LongVideoDetailComponentImpl.RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new LongVideoDetailComponentImpl.ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new LongVideoDetailComponentImpl.AppManagerProvider(appComponentParam);
        // Nothing is constructed here; the model, view and four AppComponent services are only
        // pulled when the presenter provider's first get() runs.
        this.presenter = DoubleCheck.provider(LongVideoDetailPresenterFactory.create((Provider) this.longVideoDetailModel, this.view, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void injectActivity(LongVideoDetailActivity activity) {
        this.injectLongVideoDetailActivity(activity);
    }

    /**
     * Setters reject null at once with NullPointerException. build() rejects a value that was
     * never set with IllegalStateException naming the missing type, checking AppComponent before
     * the view.
     */
    private static final class Builder implements LongVideoDetailComponent.Builder {
        private AppComponent appComponent;
        private VideoInteractionContract.VideoInteractionView view;

        private Builder() {
        }

        @Override
        public LongVideoDetailComponentImpl.Builder inject(VideoInteractionContract.VideoInteractionView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LongVideoDetailComponentImpl.Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LongVideoDetailComponent build() {
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(this.view, VideoInteractionContract.VideoInteractionView.class);
            return new LongVideoDetailComponentImpl(this.appComponent, this.view);
        }
    }

    /**
     * Reads appManager() from the AppComponent on each get(); a null result throws
     * NullPointerException with this message instead of reaching the presenter. Each nested
     * provider below follows the same pattern for its own AppComponent method.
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
