/*
 * Dagger members injector for FollowFansFragment. It holds a provider of FollowFansPresenter and,
 * on each injection, takes one presenter from it and passes it to the base fragment's injector,
 * which sets mPresenter.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.FollowFansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFansFragment_MembersInjector implements MembersInjector<FollowFansFragment> {
  private final Provider<FollowFansPresenter> presenterProvider;

  public FollowFansFragment_MembersInjector(Provider<FollowFansPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowFansFragment> create(
      Provider<FollowFansPresenter> presenterProvider) {
    return new FollowFansFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowFansFragment instance) {
    // Each injectMembers call asks the provider again. Whether that gives a new or a shared
    // presenter depends on the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
