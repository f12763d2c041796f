/*
 * Binds LabelListActivity's toolbar title, list and refresh layout by resource id and connects the
 * back button to onViewClicked through LabelListBackClickListener. unbind reverses this work. It
 * clears the fields and the listener so the views and activity are no longer referenced through
 * this binding.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LabelListActivity_ViewBinding implements Unbinder {
  private LabelListActivity target;

  /**
   * Kept so unbind can remove the back-button listener.
   */
  private View clickListenerView;

  @UiThread
  public LabelListActivity_ViewBinding(LabelListActivity target) {
    // With no source view, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelListActivity_ViewBinding(final LabelListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if an id is missing from the layout or has the
    // wrong type.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    clickListenerView = view;
    view.setOnClickListener(new LabelListBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.rv_list = null;
    target.refresh_layout = null;

    clickListenerView.setOnClickListener(null);
    clickListenerView = null;
  }
}
