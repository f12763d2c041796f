/*
 * Injects MyCollectFragment's presenter via Dagger: create wraps a MyCollectPresenter Provider,
 * and injectMembers fetches one presenter and hands it to the base fragment's injection helper.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.MyCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectFragment_MembersInjector implements MembersInjector<MyCollectFragment> {
  private final Provider<MyCollectPresenter> presenterProvider;

  public MyCollectFragment_MembersInjector(Provider<MyCollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectFragment> create(
      Provider<MyCollectPresenter> presenterProvider) {
    return new MyCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectFragment instance) {
    // Listeners here cast mPresenter to MyCollectPresenter, so that cast depends on this injection
    // having run.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
