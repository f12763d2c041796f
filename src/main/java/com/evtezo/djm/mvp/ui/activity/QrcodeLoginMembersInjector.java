/*
 * Dagger members injector that sets QrcodeLoginActivity's presenter field through the base
 * activity's injector helper, using the provider it was built with.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.QrcodeLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcodeLoginMembersInjector implements MembersInjector<QrcodeLoginActivity> {
  private final Provider<QrcodeLoginPresenter> presenterProvider;

  public QrcodeLoginMembersInjector(Provider<QrcodeLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QrcodeLoginActivity> create(Provider<QrcodeLoginPresenter> presenterProvider) {
        return new QrcodeLoginMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QrcodeLoginActivity instance) {
    // The presenter is taken from the provider at injection time, not at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
