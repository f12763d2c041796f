/*
 * Dagger members injector for HomeDetailActivity: the constructor and create both keep a presenter
 * provider, and injectMembers draws a presenter from it and hands it to the base activity's
 * presenter injection.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.HomeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDetailActivityInjector implements MembersInjector<HomeDetailActivity> {
  private final Provider<HomeDetailPresenter> presenterProvider;

  public HomeDetailActivityInjector(Provider<HomeDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeDetailActivity> create(
      Provider<HomeDetailPresenter> presenterProvider) {
    return new HomeDetailActivityInjector(presenterProvider);
  }

  /**
   * A presenter is requested from the provider on every call, so sharing depends on the provider's
   * scope.
   */
  @Override
  public void injectMembers(HomeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
