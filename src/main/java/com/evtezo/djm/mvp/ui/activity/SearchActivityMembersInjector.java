/*
 * A Dagger members injector that assigns a SearchActivity's presenter from a stored Provider. The
 * static create factory mirrors the public constructor.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchActivityMembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> presenterProvider) {
    return new SearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity searchActivity) {
    // Every injection pulls a presenter from the provider and stores it via the base-activity
    // injector into mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(searchActivity, this.presenterProvider.get());
  }
}
