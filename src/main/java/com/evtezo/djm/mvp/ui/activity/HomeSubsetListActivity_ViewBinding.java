/*
 * Binds the subset list screen's back button, title, list and refresh layout to a
 * HomeSubsetListActivity. Back-button clicks go through a debouncing listener to its
 * onViewClicked(View). unbind() may run once: it nulls the activity's view fields and detaches the
 * listener kept in ibBackView.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSubsetListActivity_ViewBinding implements Unbinder {
  private HomeSubsetListActivity target;

  private View ibBackView;

  @UiThread
  public HomeSubsetListActivity_ViewBinding(HomeSubsetListActivity target) {
    // Searches the window's decor view, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSubsetListActivity_ViewBinding(final HomeSubsetListActivity target, View source) {
    this.target = target;

    View view;
    // The back button is found once and then both cast for the field and kept here for unbind().
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSubsetListActivity target = this.target;
    // A second unbind() throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.toolbar_title = null;
    target.rv_list = null;
    target.refresh_layout = null;

    // The listener is removed through the view held here, because target.ib_back has just been
    // nulled.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
