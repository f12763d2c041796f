/*
 * Binds ReplyFragment's views after inflation and wires three click targets, and unbind releases
 * them. The constructor finds each required view by id in the source view and casts it into a
 * fragment field, failing with the quoted field description when a view is missing or has the
 * wrong type. The close, praise and input-row views are also kept in fields here so unbind can
 * remove their click listeners. Unbinding may happen only once.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.ui.view.DetailInputView;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplyFragment_ViewBinding implements Unbinder {
  private ReplyFragment target;

  private View closeView;
  private View praiseView;
  private View llInputView;

  @UiThread
  public ReplyFragment_ViewBinding(ReplyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'ibClose' and method 'onViewClicked'");
    target.ibClose = Utils.castView(view, R.id.ib_close, "field 'ibClose'", ImageButton.class);
    closeView = view;
    // Each clickable view gets its own listener object holding this binding and the target
    // fragment.
    view.setOnClickListener(new ReplyClickListener(this,target));
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_praise, "field 'ibPraise' and method 'onViewClicked'");
    target.ibPraise = Utils.castView(view, R.id.ib_praise, "field 'ibPraise'", ImageButton.class);
    praiseView = view;
    view.setOnClickListener(new ReplyBindingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_input, "field 'llInput' and method 'onViewClicked'");
    target.llInput = Utils.castView(view, R.id.ll_input, "field 'llInput'", RoundLinearLayout.class);
    llInputView = view;
    view.setOnClickListener(new ReplyFragmentClickListener(this,target));
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", DetailInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibClose = null;
    target.toolbarTitle = null;
    target.ibPraise = null;
    target.llInput = null;
    target.rlBottom = null;
    target.refresh_layout = null;
    target.rvList = null;
    target.inputView = null;

    // Listeners are removed through the views kept in this class, after the fragment fields are
    // cleared, so that no view still holds the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    llInputView.setOnClickListener(null);
    llInputView = null;
  }
}
