/*
 * A Dagger members injector for ChangePhoneActivity that takes its presenter from the Provider
 * passed in. The static create method offers the same construction as a factory returning the
 * interface type.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivityMembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<ChangePhonePresenter> presenterProvider;

  public ChangePhoneActivityMembersInjector(Provider<ChangePhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(Provider<ChangePhonePresenter> presenterProvider) {
    return new ChangePhoneActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity changePhoneActivity) {
    // The provider is queried on every injection, and the result is stored through the
    // base-activity injector into the activity's mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(changePhoneActivity, this.presenterProvider.get());
  }
}
