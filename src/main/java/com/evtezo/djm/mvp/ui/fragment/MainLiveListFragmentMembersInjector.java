/*
 * Dagger members injector for MainLiveListFragment. Each injectMembers call draws one
 * MainLiveListPresenter from the provider and writes it into the base fragment's mPresenter
 * through BaseFragment_MembersInjector.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.MainLiveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLiveListFragmentMembersInjector implements MembersInjector<MainLiveListFragment> {
  private final Provider<MainLiveListPresenter> mPresenterProvider;

  public MainLiveListFragmentMembersInjector(Provider<MainLiveListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider; it adds no behavior beyond the constructor.
   */
  public static MembersInjector<MainLiveListFragment> create(Provider<MainLiveListPresenter> mPresenterProvider) {
    return new MainLiveListFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainLiveListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
