/*
 * Dagger members injector for VideoItemFragment: each injectMembers call takes a
 * VideoItemPresenter from the provider and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.VideoItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoItemFragment_MembersInjector implements MembersInjector<VideoItemFragment> {
  private final Provider<VideoItemPresenter> presenterProvider;

  public VideoItemFragment_MembersInjector(Provider<VideoItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory used by Dagger component code to build this injector around a presenter provider,
   * equivalent to calling the constructor.
   */
  public static MembersInjector<VideoItemFragment> create(
      Provider<VideoItemPresenter> presenterProvider) {
    return new VideoItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
