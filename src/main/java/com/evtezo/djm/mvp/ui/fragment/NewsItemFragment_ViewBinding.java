package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the feed list and its refresh layout.
 */
public class NewsItemFragment_ViewBinding implements Unbinder {
  private NewsItemFragment target;

  @UiThread
  public NewsItemFragment_ViewBinding(NewsItemFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks rv_news or refreshLayout, or holds another view type
    // under those ids.
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsItemFragment target = this.target;
    // Unbinding twice throws, so unbind must be called exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_news = null;
    target.refresh_layout = null;
  }
}
