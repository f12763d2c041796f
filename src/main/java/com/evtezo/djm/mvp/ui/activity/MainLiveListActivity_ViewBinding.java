/*
 * Connects MainLiveListActivity's bound fields to views looked up under a root view, and routes
 * back-icon clicks to onViewClicked through a debounced listener. The constructors run once when
 * the screen binds; unbind reverses the work by clearing every field and detaching the click
 * listener, and may be called only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class MainLiveListActivity_ViewBinding implements Unbinder {
  private MainLiveListActivity target;

  private View viewIcBack;

  @UiThread
  public MainLiveListActivity_ViewBinding(MainLiveListActivity target) {
    // Uses the window's decor view as root, so every id is searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainLiveListActivity_ViewBinding(final MainLiveListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    // Kept so unbind can remove the click listener from the same view.
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    target.vBotton = Utils.findRequiredView(source, R.id.v_botton, "field 'vBotton'");
    target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", ScrollIndicatorView.class);
    target.vpLive = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'vpLive'", ViewPager.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.rlBaseTitle = Utils.findRequiredViewAsType(source, R.id.rl_base_title, "field 'rlBaseTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLiveListActivity target = this.target;
    // A second unbind finds target already cleared and fails at once instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.tvTitle = null;
    target.ivShareIcon = null;
    target.vBotton = null;
    target.viewTab = null;
    target.vpLive = null;
    target.ivStatus = null;
    target.rlBaseTitle = null;

    // Detaching the listener drops its reference to target, since the anonymous listener captured
    // it.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
  }
}
