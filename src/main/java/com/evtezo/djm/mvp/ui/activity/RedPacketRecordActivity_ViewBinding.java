/*
 * Connects RedPacketRecordActivity to its layout and resources, using ButterKnife's runtime
 * helpers. The constructor looks up each required view under the source view, assigns the toolbar
 * and pager fields, and attaches a debouncing click listener to the back button. It also reads the
 * tab title array from the source view's resources. unbind clears the view fields and detaches the
 * back listener, and throws if called twice.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class RedPacketRecordActivity_ViewBinding implements Unbinder {
  private RedPacketRecordActivity activity;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View backView;

  @UiThread
  public RedPacketRecordActivity_ViewBinding(RedPacketRecordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRecordActivity_ViewBinding(final RedPacketRecordActivity activity, View source) {
    this.activity = activity;

    View view;
    // Throws if the id is missing from the layout, so a broken layout fails as soon as the
    // activity binds.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    activity.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    backView = view;
    // Forwards to the no-argument onViewClicked, and debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked();
      }
    });
    activity.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    activity.mViewRecordsTab = Utils.findRequiredViewAsType(source, R.id.view_records_tab, "field 'mViewRecordsTab'", ScrollIndicatorView.class);
    activity.mRlRecordsTab = Utils.findRequiredViewAsType(source, R.id.rl_records_tab, "field 'mRlRecordsTab'", RelativeLayout.class);
    activity.mVpRecords = Utils.findRequiredViewAsType(source, R.id.vp_records, "field 'mVpRecords'", SViewPager.class);
    // The string array comes from the source view's context, so it resolves against that context's
    // resources and configuration.
    Resources res = source.getContext().getResources();
    activity.tabTitles = res.getStringArray(R.array.red_record_tab_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null activity means unbind has already run.
    RedPacketRecordActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mToolbarBack = null;
    activity.mToolbarTitle = null;
    activity.mViewRecordsTab = null;
    activity.mRlRecordsTab = null;
    activity.mVpRecords = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
