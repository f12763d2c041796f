/*
 * Binds MyPrivateMsgActivity's title, share icon, message list and v_botton view by id, and gives
 * the back icon a click listener without storing it as a field. unbind works once, nulling those
 * four fields and detaching the listener; a second call throws IllegalStateException.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.ui.view.SlideRecyclerView;

public class MyPrivateMsgActivity_ViewBinding implements Unbinder {
  private MyPrivateMsgActivity target;

  private View viewIcBack;

  @UiThread
  public MyPrivateMsgActivity_ViewBinding(MyPrivateMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPrivateMsgActivity_ViewBinding(final MyPrivateMsgActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    // findRequiredViewAsType throws if the view at rv_msg_list is not a SlideRecyclerView, so the
    // layout must use that class there.
    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", SlideRecyclerView.class);
    target.vBotton = Utils.findRequiredView(source, R.id.v_botton, "field 'vBotton'");
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    viewIcBack = view;
    view.setOnClickListener(new MyPrivateMsgActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPrivateMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivShareIcon = null;
    target.rvMsgList = null;
    target.vBotton = null;

    // viewIcBack is kept only so this listener can be removed here.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
  }
}
