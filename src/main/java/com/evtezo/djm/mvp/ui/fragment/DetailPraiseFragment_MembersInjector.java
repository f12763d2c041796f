/*
 * Injects a DetailPraiseFragment's presenter through Dagger: the factory keeps a Provider of
 * DetailPraisePresenter, and each injectMembers call takes one presenter from it for the base
 * fragment's helper.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.DetailPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailPraiseFragment_MembersInjector implements MembersInjector<DetailPraiseFragment> {
  private final Provider<DetailPraisePresenter> presenterProvider;

  public DetailPraiseFragment_MembersInjector(Provider<DetailPraisePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailPraiseFragment> create(
      Provider<DetailPraisePresenter> presenterProvider) {
    return new DetailPraiseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailPraiseFragment instance) {
    // The presenter comes from the provider at injection time, so it must be bound before this
    // fragment is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
