/*
 * Injects a VideoFragment by building its presenter directly on each call, with no provider fields
 * or caching. inject calls providePresenter, which needs the contract model. That model is
 * obtained from the module-level factory after a concrete VideoModel is made from the repository
 * manager and field-injected with Gson and Application. The presenter is then created with that
 * model and the module's view, and gets its error handler, Application, image loader and app
 * manager through field injection. The builder supplies the module and AppComponent, which the
 * component stores and reads on every call.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.di.module.VideoModelFactory;
import com.evtezo.djm.di.module.VideoModule;
import com.evtezo.djm.di.module.VideoViewFactory;
import com.evtezo.djm.mvp.model.VideoModel;
import com.evtezo.djm.mvp.model.VideoModel_Factory;
import com.evtezo.djm.mvp.model.VideoModel_MembersInjector;
import com.evtezo.djm.mvp.presenter.VideoPresenterFactory;
import com.evtezo.djm.mvp.presenter.VideoPresenterMembersInjector;
import com.evtezo.djm.mvp.presenter.VideoPresenter;
import com.evtezo.djm.mvp.ui.fragment.VideoFragment;

import dagger.internal.Preconditions;

public final class VideoComponentImpl implements VideoFragmentComponent {
  /**
   * Read on every injection by both the contract-model factory and the view factory.
   */
  private final VideoModule module;

  private final AppComponent component;

  private VideoComponentImpl(VideoModule module, AppComponent component) {
    this.component = component;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new model and a new presenter, so fragments injected through one component
   * do not share them.
   */
  @Override
  public void inject(VideoFragment homeFragment) {
    injectFragment(homeFragment);
  }

  /**
   * Field injection after construction: Gson and Application are set on the model before the
   * presenter receives it.
   */
  private VideoModel injectModel(VideoModel instance) {
    VideoModel_MembersInjector.injectMGson(instance,
        Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method"));
    VideoModel_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills four fields after construction; a null from any AppComponent accessor throws
   * NullPointerException before the presenter is returned.
   */
  private VideoPresenter injectPresenter(VideoPresenter instance) {
    VideoPresenterMembersInjector.injectErrorHandler(instance,
        Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    VideoPresenterMembersInjector.injectApplication(instance,
        Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method"));
    VideoPresenterMembersInjector.injectImageLoader(instance,
        Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VideoPresenterMembersInjector.injectAppManager(instance,
        Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private VideoFragment injectFragment(VideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * The repository manager goes to the constructor, while Gson and Application are set afterwards
   * by injectModel.
   */
  private VideoModel provideModel() {
    return injectModel(
        VideoModel_Factory.newVideoModel(Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Passes the module and a freshly built concrete model to the module-level factory to get the
   * contract-typed model.
   */
  private com.evtezo.djm.mvp.contract.TheatreContract2.Model provideContractModel() {
    return VideoModelFactory.provideVideoModel(module, provideModel());
  }

  /**
   * The contract model is built first, then the view from the module, and the presenter gets its
   * fields only after construction.
   */
  private VideoPresenter providePresenter() {
    return injectPresenter(
        VideoPresenterFactory.newInstance(provideContractModel(), VideoViewFactory.provideVideoView(module)));
  }

  /**
   * Both setters reject null, and build checks that both were called.
   */
  public static final class Builder {
    private VideoModule module;

    private AppComponent component;

    private Builder() {
    }

    public Builder videoModule(VideoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public VideoFragmentComponent build() {
        // Throws IllegalStateException if videoModule or appComponent was never set.
        Preconditions.checkBuilderRequirement(module, VideoModule.class);
        Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new VideoComponentImpl(module, component);
    }
  }
}
