/*
 * Injects UserFragment's UserPresenter through Dagger: the factory holds the Provider, and
 * injectMembers takes one presenter from it for the base fragment's helper.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<UserPresenter> presenterProvider;

  public UserFragment_MembersInjector(Provider<UserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<UserPresenter> presenterProvider) {
    return new UserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // The login callbacks here cast mPresenter to UserPresenter, which relies on this injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
