/*
 * Injects two presenters into ShortCommentFragment. The ShortCommentPresenter goes into the base
 * class's mPresenter through BaseFragment_MembersInjector. A DetailCommentPresenter goes into the
 * fragment's own commentPresenter field, which ShortCommentRefreshListener uses to reload
 * comments.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.DetailCommentPresenter;
import com.evtezo.djm.mvp.presenter.ShortCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortCommentFragmentMembersInjector implements MembersInjector<ShortCommentFragment> {
  private final Provider<ShortCommentPresenter> mPresenterProvider;

  private final Provider<DetailCommentPresenter> commentPresenterProvider;

  public ShortCommentFragmentMembersInjector(Provider<ShortCommentPresenter> mPresenterProvider,
      Provider<DetailCommentPresenter> commentPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
  }

  public static MembersInjector<ShortCommentFragment> create(
      Provider<ShortCommentPresenter> mPresenterProvider,
      Provider<DetailCommentPresenter> commentPresenterProvider) {
    return new ShortCommentFragmentMembersInjector(mPresenterProvider, commentPresenterProvider);
  }

  @Override
  public void injectMembers(ShortCommentFragment instance) {
    // Base presenter first, then the comment presenter; each provider is queried once per call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommentPresenter(instance, commentPresenterProvider.get());
  }

  /**
   * Writes the field directly, so commentPresenter must not be private.
   */
  public static void injectCommentPresenter(ShortCommentFragment instance,
      DetailCommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }
}
