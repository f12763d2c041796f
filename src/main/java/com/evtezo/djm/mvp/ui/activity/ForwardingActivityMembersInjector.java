/*
 * Dagger members injector for ForwardingActivity. It keeps a presenter provider, and on each
 * injectMembers call it fetches a presenter and hands it to the base activity's mPresenter
 * injection.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.ForwardingActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForwardingActivityMembersInjector implements MembersInjector<ForwardingActivity> {
  private final Provider<ForwardingActivityPresenter> presenterProvider;

  public ForwardingActivityMembersInjector(
      Provider<ForwardingActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForwardingActivity> create(
      Provider<ForwardingActivityPresenter> presenterProvider) {
    return new ForwardingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForwardingActivity instance) {
    // get() is called once per injection, so whether two activities share a presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
