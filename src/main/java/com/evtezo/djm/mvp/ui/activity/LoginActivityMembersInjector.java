/*
 * A Dagger members injector that sets a LoginActivity's presenter from a Provider held since
 * construction. The static create method builds the same injector as the constructor.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity loginActivity) {
    // A fresh provider lookup happens on each call, and the base-activity injector stores the
    // result as mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(loginActivity, this.presenterProvider.get());
  }
}
