/*
 * Gives a MyOrdersActivity its presenter through Dagger: injectMembers takes a MyOrdersPresenter
 * from the provider and passes it to the base activity's presenter injection.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.MyOrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrdersActivityMembersInjector implements MembersInjector<MyOrdersActivity> {
  private final Provider<MyOrdersPresenter> presenterProvider;

  public MyOrdersActivityMembersInjector(Provider<MyOrdersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrdersActivity> create(Provider<MyOrdersPresenter> presenterProvider) {
      return new MyOrdersActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOrdersActivity instance) {
      // The provider is queried on every injection instead of once when this injector is built.
      BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
