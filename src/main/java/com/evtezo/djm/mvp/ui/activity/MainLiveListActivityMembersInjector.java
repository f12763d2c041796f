/*
 * Dagger members injector for MainLiveListActivity. On each injection it takes a
 * MainLiveListPresenter from the stored provider and assigns it through the base activity's
 * injector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.MainLiveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLiveListActivityMembersInjector implements MembersInjector<MainLiveListActivity> {
  private final Provider<MainLiveListPresenter> mPresenterProvider;

  public MainLiveListActivityMembersInjector(Provider<MainLiveListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainLiveListActivity> create(
      Provider<MainLiveListPresenter> mPresenterProvider) {
    return new MainLiveListActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainLiveListActivity instance) {
    // One provider get() per injection; whether it returns a new or a shared presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
