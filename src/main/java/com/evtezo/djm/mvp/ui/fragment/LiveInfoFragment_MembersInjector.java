/*
 * Supplies LiveInfoFragment with its presenter. It implements dagger.MembersInjector. create and
 * the constructor both just keep the presenter provider. Each injectMembers call takes a presenter
 * from that provider and stores it through the base fragment's presenter setter.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.LiveInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveInfoFragment_MembersInjector implements MembersInjector<LiveInfoFragment> {
  private final Provider<LiveInfoPresenter> presenterProvider;

  public LiveInfoFragment_MembersInjector(Provider<LiveInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveInfoFragment> create(
      Provider<LiveInfoPresenter> presenterProvider) {
    return new LiveInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveInfoFragment instance) {
    // get() is called on every injection, so whether fragments share one presenter or each get a
    // new one depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
