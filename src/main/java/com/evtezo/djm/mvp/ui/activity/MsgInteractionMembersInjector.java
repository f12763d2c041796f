/*
 * Dagger members injector that sets MsgInteractionActivity's presenter field through the base
 * activity's injector helper, using the provider it was built with.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.MsgInteractionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgInteractionMembersInjector implements MembersInjector<MsgInteractionActivity> {
  private final Provider<MsgInteractionPresenter> presenterProvider;

  public MsgInteractionMembersInjector(Provider<MsgInteractionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MsgInteractionActivity> create(Provider<MsgInteractionPresenter> presenterProvider) {
        return new MsgInteractionMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MsgInteractionActivity instance) {
    // The presenter is taken from the provider at injection time, not when the injector is
    // created.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
