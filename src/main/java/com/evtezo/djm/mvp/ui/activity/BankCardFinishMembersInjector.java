/*
 * Dagger members injector for BankCardFinishActivity: it keeps a presenter provider and, when
 * injectMembers runs, takes one presenter from it and stores it through the base activity
 * injector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.BankCardFinishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardFinishMembersInjector implements MembersInjector<BankCardFinishActivity> {
  private final Provider<BankCardFinishPresenter> presenterProvider;

  public BankCardFinishMembersInjector(Provider<BankCardFinishPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardFinishActivity> create(
      Provider<BankCardFinishPresenter> presenterProvider) {
    return new BankCardFinishMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankCardFinishActivity instance) {
    // The provider is asked for a presenter only here, at injection time, and never in the
    // constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
