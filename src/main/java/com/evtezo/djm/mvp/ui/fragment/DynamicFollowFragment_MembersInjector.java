/*
 * Injects DynamicFollowFragment with its DynamicFollowPresenter through Dagger: create wraps the
 * presenter Provider, and injectMembers takes one presenter from it and hands it to the base
 * fragment's helper.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.DynamicFollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFollowFragment_MembersInjector implements MembersInjector<DynamicFollowFragment> {
  private final Provider<DynamicFollowPresenter> presenterProvider;

  public DynamicFollowFragment_MembersInjector(Provider<DynamicFollowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicFollowFragment> create(
      Provider<DynamicFollowPresenter> presenterProvider) {
    return new DynamicFollowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicFollowFragment instance) {
    // get runs on each call, so injecting the same fragment twice replaces its presenter with
    // whatever the provider yields then.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
