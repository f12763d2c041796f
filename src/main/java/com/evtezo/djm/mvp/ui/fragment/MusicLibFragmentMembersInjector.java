/*
 * Dagger members injector for MusicLibFragment. Each injectMembers call takes one
 * MusicLibPresenter from the provider and stores it in the inherited mPresenter through
 * BaseFragment_MembersInjector.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.MusicLibPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicLibFragmentMembersInjector implements MembersInjector<MusicLibFragment> {
  private final Provider<MusicLibPresenter> mPresenterProvider;

  public MusicLibFragmentMembersInjector(Provider<MusicLibPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used in place of the constructor.
   */
  public static MembersInjector<MusicLibFragment> create(
      Provider<MusicLibPresenter> mPresenterProvider) {
    return new MusicLibFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MusicLibFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
