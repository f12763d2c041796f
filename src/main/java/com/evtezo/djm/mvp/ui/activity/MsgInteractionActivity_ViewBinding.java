/*
 * Binds MsgInteractionActivity's fields from a root view and sends back-icon clicks to
 * onViewClicked through a debounced listener. unbind clears the fields and the listener and may be
 * called only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgInteractionActivity_ViewBinding implements Unbinder {
  private MsgInteractionActivity target;

  private View viewIcBack;

  @UiThread
  public MsgInteractionActivity_ViewBinding(MsgInteractionActivity target) {
    // With only the activity given, lookups search its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgInteractionActivity_ViewBinding(final MsgInteractionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vBotton = Utils.findRequiredView(source, R.id.v_botton, "field 'vBotton'");
    // The back icon has no field of its own; it is fetched only to attach the click handler, and
    // findRequiredView throws if it is missing.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    // Stored so unbind can detach the listener, which holds a reference to target.
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgInteractionActivity target = this.target;
    // Calling unbind twice throws instead of clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivShareIcon = null;
    target.rvMsgList = null;
    target.refreshLayout = null;
    target.vBotton = null;

    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
  }
}
