/*
 * Sets SearchResultFragment's presenter for Dagger by reusing
 * BaseLazyFragmentMembersInjector.injectPresenter. That method writes the presenter field declared
 * on the lazy-fragment base class, and each injection draws one presenter from the provider.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.mvp.presenter.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragmentMembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchResultPresenter> presenterProvider;

  public SearchResultFragmentMembersInjector(Provider<SearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchResultPresenter> presenterProvider) {
    return new SearchResultFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // This call compiles only because SearchResultFragment is a BaseLazyFragment of
    // SearchResultPresenter.
    BaseLazyFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
