/*
 * Butter Knife view binding for DetailPraiseFragment. The constructor finds the refresh layout and
 * the list by id in the given root view and writes them into the fragment's fields, and unbind
 * clears those fields again. A required view that is missing or of the wrong type fails at bind
 * time.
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

public class DetailPraiseFragment_ViewBinding implements Unbinder {
  private DetailPraiseFragment target;

  @UiThread
  public DetailPraiseFragment_ViewBinding(DetailPraiseFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailPraiseFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws at once instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.rvList = null;
  }
}
