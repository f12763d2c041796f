/*
 * Dagger members injector for OrdersActivity: create wraps a Provider of OrdersPresenter, and
 * injectMembers gets a presenter from it and stores it in the activity's presenter field through
 * the base activity injector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.OrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<OrdersPresenter> presenterProvider;

  public OrdersActivity_MembersInjector(Provider<OrdersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersActivity> create(
      Provider<OrdersPresenter> presenterProvider) {
    return new OrdersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // get() is called anew on each injection, so the provider's scope decides whether instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
