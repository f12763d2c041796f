/*
 * On click, shows the loading state in statusLayout and asks ReportPresenter to load report
 * reasons for the activity's current reportType.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.presenter.ReportPresenter;

class ReportSubmitClickListener implements View.OnClickListener {
  final ReportActivity activity;

  ReportSubmitClickListener(ReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.statusLayout.showLoading();
    ((ReportPresenter) activity.mPresenter).loadReportReasons(activity.reportType);
  }
}
