/*
 * Dagger members injector for MyBankCardActivity that sets its presenter through the base activity
 * injector. create builds one around a presenter provider, and injectMembers pulls a presenter
 * from it per call.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.MyBankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBankCardActivity_MembersInjector implements MembersInjector<MyBankCardActivity> {
  private final Provider<MyBankCardPresenter> presenterProvider;

  public MyBankCardActivity_MembersInjector(Provider<MyBankCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBankCardActivity> create(
      Provider<MyBankCardPresenter> presenterProvider) {
    return new MyBankCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBankCardActivity instance) {
    // get() runs on each injection, so presenter sharing follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
