/*
 * Dagger members injector for RedPacketWithdrawlActivity. The constructor or create keeps a
 * presenter Provider, and each injectMembers call takes one presenter from it and stores it as the
 * activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.RedPacketWithdrawlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketWithdrawlActivityMembersInjector implements MembersInjector<RedPacketWithdrawlActivity> {
  private final Provider<RedPacketWithdrawlPresenter> presenterProvider;

  public RedPacketWithdrawlActivityMembersInjector(Provider<RedPacketWithdrawlPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedPacketWithdrawlActivity> create(
      Provider<RedPacketWithdrawlPresenter> presenterProvider) {
    return new RedPacketWithdrawlActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedPacketWithdrawlActivity instance) {
    // The provider is asked on every injection, so its scope decides whether activities share a
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
