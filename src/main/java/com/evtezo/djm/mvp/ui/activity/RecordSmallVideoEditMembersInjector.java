/*
 * Dagger members injector for RecordSmallVideoEditActivity. Every injectMembers call pulls a
 * presenter from the held provider and sets it on the activity through the base-activity injector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.RecordSmallVideoEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordSmallVideoEditMembersInjector implements MembersInjector<RecordSmallVideoEditActivity> {
  private final Provider<RecordSmallVideoEditPresenter> presenterProvider;

  public RecordSmallVideoEditMembersInjector(
      Provider<RecordSmallVideoEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordSmallVideoEditActivity> create(
      Provider<RecordSmallVideoEditPresenter> presenterProvider) {
    // Static factory form of the constructor, returning the injector typed as a MembersInjector.
    return new RecordSmallVideoEditMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordSmallVideoEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
