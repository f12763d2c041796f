/*
 * Builds the graph for RedPacketWithdrawlActivity from an AppComponent plus a view object passed
 * straight into the builder, with no module involved. The builder implements
 * RedPacketWithdrawlComponent.Builder, so callers see only that interface. The model is memoised
 * and handed to the presenter factory directly, without a module binding in between. The
 * presenter, assembled from six providers, is created on the first inject.
 */
package com.evtezo.djm.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.evtezo.djm.mvp.contract.WithdrawContract2;
import com.evtezo.djm.mvp.model.RedPacketWithdrawlModel;
import com.evtezo.djm.mvp.model.RedPacketWithdrawlModel_Factory;
import com.evtezo.djm.mvp.presenter.RedPacketWithdrawlPresenter;
import com.evtezo.djm.mvp.presenter.RedPacketWithdrawlPresenterFactory;
import com.evtezo.djm.mvp.ui.activity.RedPacketWithdrawlActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRedPacketWithdrawlComponent implements RedPacketWithdrawlComponent {
  // Provider fields are assigned once in initialize and never changed.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RedPacketWithdrawlModel> redPacketWithdrawlModelProvider;

  // Backed by the instance given to Builder.view, not by a module.
  private Provider<WithdrawContract2.View2> redPacketContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RedPacketWithdrawlPresenter> redPacketWithdrawlPresenterProvider;

  // Parameters arrive AppComponent first, then view, matching initialize.
  private DaggerRedPacketWithdrawlComponent(AppComponent appComponentParam, WithdrawContract2.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  // Returns the private Builder as the component's Builder interface, which is the only way to
  // reach the constructor.
  public static RedPacketWithdrawlComponent.Builder builder() {
    return new Builder();
  }

  // The first get builds the model and presenter; later calls on the same component reuse that
  // presenter.
  private RedPacketWithdrawlActivity injectRedPacketWithdrawlActivity(
      RedPacketWithdrawlActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, redPacketWithdrawlPresenterProvider.get());
    return instance;
  }

  // Each provider is stored before a later create call captures it; reordering would pass null
  // into a dependent factory.
  private void initialize(final AppComponent appComponentParam, final WithdrawContract2.View2 viewParam) {
    // The three AppComponent adapters are not memoised.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One lazily built RedPacketWithdrawlModel per component.
    this.redPacketWithdrawlModelProvider =
        dagger.internal.DoubleCheck.provider(
            RedPacketWithdrawlModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory always returns the supplied view, so no DoubleCheck wrapper is needed.
    this.redPacketContractViewProvider = dagger.internal.InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The model provider is passed through a raw Provider cast, which the class-level warning
    // suppression covers; DoubleCheck keeps one presenter per component.
    this.redPacketWithdrawlPresenterProvider =
        dagger.internal.DoubleCheck.provider(
      RedPacketWithdrawlPresenterFactory.create(
                (Provider) redPacketWithdrawlModelProvider,
                redPacketContractViewProvider,
          rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider)
        );
  }

  // Delegates to injectRedPacketWithdrawlActivity.
  @Override
  public void inject(RedPacketWithdrawlActivity activity) {
    injectRedPacketWithdrawlActivity(activity);
  }

  // Private, so it can only be obtained through builder(); it has no explicit constructor.
  private static final class Builder implements RedPacketWithdrawlComponent.Builder {
    private WithdrawContract2.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(WithdrawContract2.View2 view) {
      // A null view fails here with a NullPointerException.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RedPacketWithdrawlComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      dagger.internal.Preconditions.checkBuilderRequirement(view, WithdrawContract2.View2.class);
      return new DaggerRedPacketWithdrawlComponent(appComponent, view);
    }
  }

  // Forwards to AppComponent.repositoryManager; a null result is rejected with the message shown.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson adapter, queried again on every get.
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Application adapter, used by both the model and presenter factories.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Passes the AppComponent's RxErrorHandler to the presenter.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Passes the AppComponent's ImageLoader to the presenter.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Passes the AppComponent's AppManager to the presenter.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
