/*
 * Butter Knife view binding for DynamicFollowFragment. It fills the RecyclerView and
 * SmartRefreshLayout fields from the root view and sets them back to null in unbind. The field
 * refresh_layout is bound to the view id refreshLayout.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFollowFragment_ViewBinding implements Unbinder {
  private DynamicFollowFragment target;

  @UiThread
  public DynamicFollowFragment_ViewBinding(DynamicFollowFragment target, View source) {
    this.target = target;

    target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFollowFragment target = this.target;
    // The target is cleared first, so unbinding twice throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dynamic = null;
    target.refresh_layout = null;
  }
}
