/*
 * Injects a DetailForwardFragment's presenter through Dagger: create wraps a Provider of
 * DetailForwardPresenter, and injectMembers asks it for one presenter and passes it to the base
 * fragment's injection helper.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.DetailForwardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailForwardFragment_MembersInjector implements MembersInjector<DetailForwardFragment> {
  private final Provider<DetailForwardPresenter> presenterProvider;

  public DetailForwardFragment_MembersInjector(Provider<DetailForwardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailForwardFragment> create(
      Provider<DetailForwardPresenter> presenterProvider) {
    return new DetailForwardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailForwardFragment instance) {
    // Provider.get is called on every injection, so the provider's binding decides whether
    // fragments share one presenter or each get their own.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
