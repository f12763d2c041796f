/*
 * Dagger members injector for RecordSmallVideoActivity. The constructor or create keeps a
 * presenter Provider, and each injectMembers call takes one presenter from it and stores it as the
 * activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.RecordSmallVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordSmallVideoActivityMembersInjector implements MembersInjector<RecordSmallVideoActivity> {
  private final Provider<RecordSmallVideoPresenter> presenterProvider;

  public RecordSmallVideoActivityMembersInjector(Provider<RecordSmallVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordSmallVideoActivity> create(
      Provider<RecordSmallVideoPresenter> presenterProvider) {
    return new RecordSmallVideoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordSmallVideoActivity instance) {
    // The provider is asked on every injection, so its scope decides whether activities share a
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
