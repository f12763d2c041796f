/*
 * Dagger members injector for TXUGCShortVideoTrimActivity. create and the constructor both just
 * store the provider, and injectMembers takes a presenter from it and sets it through the base
 * activity's mPresenter injection.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.TXUGCShortVideoTrimPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TXUGCShortVideoTrimMembersInjector
    implements MembersInjector<TXUGCShortVideoTrimActivity> {
  private final Provider<TXUGCShortVideoTrimPresenter> presenterProvider;

  public TXUGCShortVideoTrimMembersInjector(
      Provider<TXUGCShortVideoTrimPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TXUGCShortVideoTrimActivity> create(
      Provider<TXUGCShortVideoTrimPresenter> presenterProvider) {
    return new TXUGCShortVideoTrimMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TXUGCShortVideoTrimActivity instance) {
    // The provider is queried on every injection, so its scope decides whether each activity
    // instance gets a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
