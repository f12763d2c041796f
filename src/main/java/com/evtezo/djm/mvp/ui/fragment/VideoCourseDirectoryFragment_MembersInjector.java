/*
 * Injects a presenter into a VideoCourseDirectoryFragment. create wraps a presenter provider, and
 * each injectMembers call takes a value from provider.get() and passes it to the base fragment's
 * mPresenter injector. Whether the same presenter is reused across calls depends on the provider's
 * scope.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.VideoCourseDirectoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCourseDirectoryFragment_MembersInjector implements MembersInjector<VideoCourseDirectoryFragment> {
  private final Provider<VideoCourseDirectoryPresenter> presenterProvider;

  public VideoCourseDirectoryFragment_MembersInjector(
      Provider<VideoCourseDirectoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoCourseDirectoryFragment> create(
      Provider<VideoCourseDirectoryPresenter> presenterProvider) {
    return new VideoCourseDirectoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoCourseDirectoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
