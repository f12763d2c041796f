package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

/**
 * Links the views and click handlers of CityListActivity; one instance serves one target.
 */
public class CityListActivity_ViewBinding implements Unbinder {
  private CityListActivity target;

  private View viewToolbarBack;

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityListActivity_ViewBinding(final CityListActivity target, View source) {
    this.target = target;

    View view;
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new CityListActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListActivity target = this.target;
    // Unbinding works once; a second call throws here rather than touch fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.rvCity = null;

    // Removing the listener stops the toolbar view from keeping this binding and the activity
    // reachable.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
