package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.QrcodeLoginPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects the presenter into QrcodeLoginActivity through BaseActivity_MembersInjector.
 */
public final class QrcodeLoginMembersInjector implements g_2<QrcodeLoginActivity> {
  private final Provider<QrcodeLoginPresenter> presenterProvider;

  public QrcodeLoginMembersInjector(Provider<QrcodeLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<QrcodeLoginActivity> create(Provider<QrcodeLoginPresenter> presenterProvider) {
        return new QrcodeLoginMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QrcodeLoginActivity instance) {
    // The presenter is taken from the provider each time injectMembers runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
