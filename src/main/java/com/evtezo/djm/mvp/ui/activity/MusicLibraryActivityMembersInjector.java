/*
 * Dagger members injector for MusicLibraryActivity. The constructor or create keeps a Provider,
 * and each injectMembers call takes one presenter from it and stores it as the activity's
 * mPresenter through BaseActivity_MembersInjector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.MusicLibPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicLibraryActivityMembersInjector implements MembersInjector<MusicLibraryActivity> {
  private final Provider<MusicLibPresenter> presenterProvider;

  public MusicLibraryActivityMembersInjector(Provider<MusicLibPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MusicLibraryActivity> create(
      Provider<MusicLibPresenter> presenterProvider) {
    return new MusicLibraryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MusicLibraryActivity instance) {
    // The provider is asked on every injection, so its scope decides whether two activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
