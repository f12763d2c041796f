/*
 * View binding for ReportActivity. The constructor finds each required view, stores it in the
 * activity's fields, and wires the back and submit views to the activity's debounced
 * onViewClicked. Both clickable views are also kept here, so unbind can detach their listeners
 * once and clear every field.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View toolbarBackView;

  private View reportSubmitView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mLlReportLayout = Utils.findRequiredViewAsType(source, R.id.ll_report_layout, "field 'mLlReportLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_report_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rt_report_submit, "field 'mRtReportSubmit' and method 'onViewClicked'");
    target.mRtReportSubmit = Utils.castView(view, R.id.rt_report_submit, "field 'mRtReportSubmit'", RoundTextView.class);
    reportSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // Because target is nulled just below, a second unbind throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mLlReportLayout = null;
    target.mRecyclerView = null;
    target.mRtReportSubmit = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    reportSubmitView.setOnClickListener(null);
    reportSubmitView = null;
  }
}
