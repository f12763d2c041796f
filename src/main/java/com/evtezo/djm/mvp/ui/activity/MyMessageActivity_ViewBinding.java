/*
 * Binds MyMessageActivity's views by id into its fields and wires click handling, then undoes it
 * in unbind. The constructor finds each required view under the source view, casts it to the
 * field's type and stores it on the target. The back icon and the ll_msg_system and
 * ll_msg_interaction rows each get their own listener and are also kept here, so unbind can detach
 * them. unbind may succeed once: it nulls every field it set on the target and removes the three
 * listeners.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  private View viewIcBack;

  private View viewLlMsgSystem;

  private View viewLlMsgInteraction;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Uses the activity window's decor view as the lookup root, so every id must exist somewhere
    // in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // so a layout change that drops a view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    viewIcBack = view;
    view.setOnClickListener(new MyMessageClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vBotton = Utils.findRequiredView(source, R.id.v_botton, "field 'vBotton'");
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    target.rtInteractionCount = Utils.findRequiredViewAsType(source, R.id.rt_interaction_count, "field 'rtInteractionCount'", RoundTextView.class);
    target.rtSystemCount = Utils.findRequiredViewAsType(source, R.id.rt_system_count, "field 'rtSystemCount'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_msg_system, "field 'llMsgSystem' and method 'onViewClicked'");
    target.llMsgSystem = Utils.castView(view, R.id.ll_msg_system, "field 'llMsgSystem'", LinearLayout.class);
    viewLlMsgSystem = view;
    view.setOnClickListener(new MyMessageClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_msg_interaction, "field 'llMsgInteraction' and method 'onViewClicked'");
    target.llMsgInteraction = Utils.castView(view, R.id.ll_msg_interaction, "field 'llMsgInteraction'", LinearLayout.class);
    viewLlMsgInteraction = view;
    view.setOnClickListener(new MyMessageActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageActivity target = this.target;
    // A second unbind throws instead of silently nulling again; clearing target first marks the
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.tvTitle = null;
    target.vBotton = null;
    target.ivShareIcon = null;
    target.rtInteractionCount = null;
    target.rtSystemCount = null;
    target.llMsgSystem = null;
    target.llMsgInteraction = null;

    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewLlMsgSystem.setOnClickListener(null);
    viewLlMsgSystem = null;
    viewLlMsgInteraction.setOnClickListener(null);
    viewLlMsgInteraction = null;
  }
}
