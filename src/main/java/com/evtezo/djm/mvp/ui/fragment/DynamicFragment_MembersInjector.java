/*
 * Injects DynamicFragment's DynamicPresenter via Dagger: the factory stores the presenter
 * Provider, and injectMembers pulls one presenter and sets it through the base fragment's
 * injection helper.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.DynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<DynamicPresenter> presenterProvider;

  public DynamicFragment_MembersInjector(Provider<DynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicFragment> create(
      Provider<DynamicPresenter> presenterProvider) {
    return new DynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    // A new get per call means the presenter must be obtainable whenever this injector runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
