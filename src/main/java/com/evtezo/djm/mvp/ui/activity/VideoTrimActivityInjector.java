/*
 * Dagger members injector for the video-trim activity. It sets the activity's presenter field from
 * the supplied provider each time injectMembers is called.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.VideoTrimPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTrimActivityInjector implements MembersInjector<VideoTrimActivity> {
  private final Provider<VideoTrimPresenter> presenterProvider;

  public VideoTrimActivityInjector(Provider<VideoTrimPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<VideoTrimActivity> create(
      Provider<VideoTrimPresenter> presenterProvider) {
    return new VideoTrimActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoTrimActivity instance) {
    // One get() per injection; whether the same presenter comes back each time is up to the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
