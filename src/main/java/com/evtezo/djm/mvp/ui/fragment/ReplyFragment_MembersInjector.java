/*
 * Dagger members injector for ReplyFragment: each injectMembers call takes a ReplyPresenter from
 * the provider and passes it to BaseFragment_MembersInjector.injectMPresenter for the given
 * fragment.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.ReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyFragment_MembersInjector implements MembersInjector<ReplyFragment> {
  private final Provider<ReplyPresenter> presenterProvider;

  public ReplyFragment_MembersInjector(Provider<ReplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory used by Dagger component code to build this injector around a presenter provider.
   */
  public static MembersInjector<ReplyFragment> create(
      Provider<ReplyPresenter> presenterProvider) {
    return new ReplyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReplyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
