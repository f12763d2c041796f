/*
 * Connects AgencyHomePageActivity to its layout. The constructor looks up the three annotated
 * views and writes them into the activity's fields. It then attaches a click listener to the back,
 * share and look-all views; each listener holds this binding and the activity. unbind reverses all
 * of this by nulling the fields and removing the listeners, and calling it a second time throws.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class AgencyHomePageActivity_ViewBinding implements Unbinder {
  private AgencyHomePageActivity target;

  private View toolbarBackView;

  private View toolbarShareView;

  private View lookAllView;

  @UiThread
  public AgencyHomePageActivity_ViewBinding(AgencyHomePageActivity target) {
    // Searches from the window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyHomePageActivity_ViewBinding(final AgencyHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain all three views.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.rl_content_layout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rl_content_layout'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new AgencyHomeBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_share, "method 'onViewClicked'");
    toolbarShareView = view;
    view.setOnClickListener(new AgencyHomeBindingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_look_all, "method 'onViewClicked'");
    lookAllView = view;
    view.setOnClickListener(new AgencyHomeBindingClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyHomePageActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.rl_content_layout = null;
    target.rv_list = null;

    // Removing the listeners stops these views from holding the activity through them.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
    lookAllView.setOnClickListener(null);
    lookAllView = null;
  }
}
