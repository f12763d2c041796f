/*
 * Dagger members injector for BankSendMsgActivity that fills in its presenter by delegating to the
 * base activity injector. create wraps a presenter provider, and each injectMembers call asks that
 * provider for a presenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.BankSendMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankSendMsgActivity_MembersInjector implements MembersInjector<BankSendMsgActivity> {
  private final Provider<BankSendMsgPresenter> presenterProvider;

  public BankSendMsgActivity_MembersInjector(Provider<BankSendMsgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankSendMsgActivity> create(
      Provider<BankSendMsgPresenter> presenterProvider) {
    return new BankSendMsgActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankSendMsgActivity instance) {
    // Whether each injection gets a new presenter depends on the provider's binding scope, since
    // get() is called on every injectMembers.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
