/*
 * Dagger members injector for NewsItemFragment. It keeps a presenter provider and, on
 * injectMembers, takes a presenter from it and stores it in the fragment's mPresenter through the
 * base fragment's injector.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.NewsItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsItemFragment_MembersInjector implements MembersInjector<NewsItemFragment> {
  private final Provider<NewsItemPresenter> presenterProvider;

  public NewsItemFragment_MembersInjector(Provider<NewsItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsItemFragment> create(Provider<NewsItemPresenter> presenterProvider) {
    return new NewsItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsItemFragment instance) {
    // get() is called on every injection; whether that yields a new presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
