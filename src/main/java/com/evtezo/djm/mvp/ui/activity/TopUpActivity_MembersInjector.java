/*
 * Injects a TopUpPresenter into a TopUpActivity's mPresenter through the base activity injector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.TopUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpActivity_MembersInjector implements MembersInjector<TopUpActivity> {
  private final Provider<TopUpPresenter> presenterProvider;

  public TopUpActivity_MembersInjector(Provider<TopUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TopUpActivity> create(
      Provider<TopUpPresenter> presenterProvider) {
      return new TopUpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    // Must run before TopUpPaymentHandler casts mPresenter to TopUpPresenter, or that cast would
    // see no presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
