/*
 * On click, shows the loading state and reloads the back list from its first page through the
 * activity's presenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.presenter.BackListPresenter;

class BackListClickListener implements View.OnClickListener {
  final BackListActivity activity;

  BackListClickListener(BackListActivity backListActivity) {
    this.activity = backListActivity;
  }

  @Override
  public void onClick(View view) {
    this.activity.stateLayout.showLoading();
    // Reset first because this same field is what gets passed to loadBackList.
    this.activity.pageIndex = 1;
    ((BackListPresenter) this.activity.mPresenter).loadBackList(this.activity.pageIndex);
  }
}
