/*
 * Reloads MyOrdersActivity's order list from the start when clicked, first showing the empty
 * helper's loading state.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.presenter.MyOrdersPresenter;

class MyOrdersTabClickListener implements View.OnClickListener {
  final MyOrdersActivity activity;

  MyOrdersTabClickListener(MyOrdersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.emptyHelper.showLoading();
    // pageIndex is reset on the activity before the presenter call that reads it, so the reload
    // begins at page 1 even after earlier paging.
    activity.pageIndex = 1;
    ((MyOrdersPresenter)activity.mPresenter).loadOrderList(activity.pageIndex);
  }
}
