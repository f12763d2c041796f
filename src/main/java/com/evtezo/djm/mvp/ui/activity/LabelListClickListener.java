/*
 * Retry click for LabelListActivity. It shows the loading state, then asks the presenter to reload
 * labels for the current title and page, ten per page.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.presenter.LabelListPresenter;

class LabelListClickListener implements View.OnClickListener {
  final LabelListActivity activity;

  LabelListClickListener(LabelListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.stateHelper.showLoading();
    ((LabelListPresenter) activity.mPresenter).loadLabList(activity.title, activity.page, 10, true);
  }
}
