/*
 * Dagger members injector that fills RedPacketActivity's presenter field. It does this through the
 * shared BaseActivity injection helper, using a presenter taken from the supplied provider.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.RedPacketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketMembersInjector implements MembersInjector<RedPacketActivity> {

  private final Provider<RedPacketPresenter> mPresenterProvider;

  public RedPacketMembersInjector(Provider<RedPacketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<RedPacketActivity> create(
      Provider<RedPacketPresenter> mPresenterProvider) {
    return new RedPacketMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedPacketActivity instance) {
    // A presenter is requested from the provider on every call; whether that yields a new instance
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
