/*
 * Dagger members injector for SearchMusicActivity. It keeps a presenter provider, and
 * injectMembers passes a presenter from that provider to the base activity's injector, which
 * assigns mPresenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.SearchMusicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMusicActivity_MembersInjector implements MembersInjector<SearchMusicActivity> {
  private final Provider<SearchMusicPresenter> presenterProvider;

  public SearchMusicActivity_MembersInjector(Provider<SearchMusicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchMusicActivity> create(
      Provider<SearchMusicPresenter> presenterProvider) {
    return new SearchMusicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchMusicActivity instance) {

    // get() runs on every injection, so presenter sharing follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
