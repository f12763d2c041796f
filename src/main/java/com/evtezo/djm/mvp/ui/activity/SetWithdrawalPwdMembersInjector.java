/*
 * Dagger members injector that sets SetWithdrawalPwdActivity's presenter field through the base
 * activity's injector helper, using the provider it was built with.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.SetWithdrawalPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWithdrawalPwdMembersInjector implements MembersInjector<SetWithdrawalPwdActivity> {
  private final Provider<SetWithdrawalPwdPresenter> presenterProvider;

  public SetWithdrawalPwdMembersInjector(Provider<SetWithdrawalPwdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetWithdrawalPwdActivity> create(Provider<SetWithdrawalPwdPresenter> presenterProvider) {
        return new SetWithdrawalPwdMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetWithdrawalPwdActivity instance) {
    // The presenter is taken from the provider at injection time, not when the injector is
    // created.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
