/*
 * A Dagger members injector that fills an AuthPersonalActivity's presenter from a Provider given
 * at construction. The static create factory builds the same injector as the public constructor.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.AuthPersonalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPersonalMembersInjector implements MembersInjector<AuthPersonalActivity> {
  private final Provider<AuthPersonalPresenter> presenterProvider;

  public AuthPersonalMembersInjector(Provider<AuthPersonalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthPersonalActivity> create(Provider<AuthPersonalPresenter> presenterProvider) {
    return new AuthPersonalMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthPersonalActivity authPersonalActivity) {
    // Each call fetches a presenter from the provider and hands it to the base-activity injector,
    // which stores it as the activity's mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(authPersonalActivity, this.presenterProvider.get());
  }
}
