/*
 * Dagger members injector for DetailCommentFragment. Each injectMembers call takes one
 * DetailCommentPresenter from the provider and stores it through the base fragment's
 * injectMPresenter helper, so the inherited mPresenter field holds it.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.DetailCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCommentFragmentMembersInjector implements MembersInjector<DetailCommentFragment> {
  private final Provider<DetailCommentPresenter> mPresenterProvider;

  public DetailCommentFragmentMembersInjector(Provider<DetailCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<DetailCommentFragment> create(Provider<DetailCommentPresenter> mPresenterProvider) {
    return new DetailCommentFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
