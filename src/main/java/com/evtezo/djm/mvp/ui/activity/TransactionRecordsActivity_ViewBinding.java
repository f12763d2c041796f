package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

/**
 * Links the views and click handlers of TransactionRecordsActivity; one instance serves one target.
 */
public class TransactionRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private TransactionRecordsActivity target;

  private View viewToolbarBack;

  @UiThread
  public TransactionRecordsActivity_ViewBinding(TransactionRecordsActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionRecordsActivity_ViewBinding(final TransactionRecordsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the field name if a view is missing or is of another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mViewRecordsTab = Utils.findRequiredViewAsType(source, R.id.view_records_tab, "field 'mViewRecordsTab'", ScrollIndicatorView.class);
    target.mVpRecords = Utils.findRequiredViewAsType(source, R.id.vp_records, "field 'mVpRecords'", SViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new TransactionRecordsActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mViewRecordsTab = null;
    target.mVpRecords = null;

    // The listener is removed so the back view no longer references the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
