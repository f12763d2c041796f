/*
 * Gives a ReportActivity its presenter through Dagger by taking a ReportPresenter from the
 * provider and passing it to the base activity's presenter injection.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivityMembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportPresenter> presenterProvider;

  public ReportActivityMembersInjector(Provider<ReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportActivity> create(Provider<ReportPresenter> presenterProvider) {
      return new ReportActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
      // get() is called on each injection, so sharing depends on the provider's scope.
      BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
