/*
 * Gives a LiveActivity its presenter through Dagger by taking a LivePresenter from the provider
 * and passing it to the base activity's presenter injection.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.LivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivityMembersInjector implements MembersInjector<LiveActivity> {
  private final Provider<LivePresenter> presenterProvider;

  public LiveActivityMembersInjector(Provider<LivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveActivity> create(Provider<LivePresenter> presenterProvider) {
      return new LiveActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveActivity instance) {
      // A presenter is fetched on each call, so calling it twice may replace the first presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
