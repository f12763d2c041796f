/*
 * Dagger members injector that supplies a BackListActivity with its presenter. create wraps a
 * presenter provider in a new injector. Each injectMembers call takes one presenter from that
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets it as the
 * activity's presenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.BackListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackListActivity_MembersInjector implements MembersInjector<BackListActivity> {
  private final Provider<BackListPresenter> presenterProvider;

  public BackListActivity_MembersInjector(Provider<BackListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BackListActivity> create(Provider<BackListPresenter> presenterProvider) {
      return new BackListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BackListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
