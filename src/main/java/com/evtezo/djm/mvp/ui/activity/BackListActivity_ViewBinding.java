/*
 * Binds BackListActivity's title, share icon, list and refresh layout, and sends clicks on the
 * back view to a listener. unbind clears those fields and detaches the listener.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BackListActivity_ViewBinding implements Unbinder {
  private BackListActivity target;

  private View viewIcBack;

  @UiThread
  public BackListActivity_ViewBinding(BackListActivity target) {
    // The one-argument form looks up ids across the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackListActivity_ViewBinding(final BackListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    target.rvFansList = Utils.findRequiredViewAsType(source, R.id.rv_fans_list, "field 'rvFansList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ic_back is bound only for its click, not to a field, so the view is kept here solely to
    // remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    viewIcBack = view;
    view.setOnClickListener(new BackListBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BackListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivShareIcon = null;
    target.rvFansList = null;
    target.refreshLayout = null;

    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
  }
}
