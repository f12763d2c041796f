/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields by view id from the inflated
 * layout and clears them again on unbind. findRequiredViewAsType throws if either view is missing
 * or has the wrong type.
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

public class FollowFansFragment_ViewBinding implements Unbinder {
  private FollowFansFragment target;

  @UiThread
  public FollowFansFragment_ViewBinding(FollowFansFragment target, View source) {
    this.target = target;

    target.rvFansList = Utils.findRequiredViewAsType(source, R.id.rv_fans_list, "field 'rvFansList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFansFragment target = this.target;
    // unbind works once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null; showFollowList checks refreshLayout for that
    // case.
    target.rvFansList = null;
    target.refreshLayout = null;
  }
}
