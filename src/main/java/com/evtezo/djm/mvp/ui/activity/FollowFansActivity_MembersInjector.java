/*
 * Sets a FollowFansActivity's mPresenter to the FollowFansActivityPresenter supplied by the
 * provider, using the base activity injector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.FollowFansActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFansActivity_MembersInjector implements MembersInjector<FollowFansActivity> {
  private final Provider<FollowFansActivityPresenter> presenterProvider;

  public FollowFansActivity_MembersInjector(
      Provider<FollowFansActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory for this injector; it is the same as calling the constructor.
   */
  public static MembersInjector<FollowFansActivity> create(
      Provider<FollowFansActivityPresenter> presenterProvider) {
      return new FollowFansActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowFansActivity instance) {
    // Whether this is a new or shared presenter depends on the provider's scope, since get() is
    // called on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
