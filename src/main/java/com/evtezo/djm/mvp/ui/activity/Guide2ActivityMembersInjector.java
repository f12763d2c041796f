/*
 * Dagger members injector for Guide2Activity that takes a presenter from its provider on each
 * injection and sets it on the activity through the base-activity injector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.Guide2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Guide2ActivityMembersInjector implements MembersInjector<Guide2Activity> {
  private final Provider<Guide2Presenter> presenterProvider;

  public Guide2ActivityMembersInjector(Provider<Guide2Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Guide2Activity> create(
      Provider<Guide2Presenter> presenterProvider) {
    return new Guide2ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Guide2Activity instance) {
    // A presenter is fetched here on each call rather than once in the constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
