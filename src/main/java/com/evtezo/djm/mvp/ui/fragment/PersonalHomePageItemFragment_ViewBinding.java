/*
 * Binds the fragment's recycler view, refresh layout and draft button to the views with those ids
 * in the inflated source view. A missing or wrongly typed view fails with the quoted field name.
 * unbind clears the three fields and the stored target, so each binding can be unbound only once.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalHomePageItemFragment_ViewBinding implements Unbinder {
  private PersonalHomePageItemFragment target;

  @UiThread
  public PersonalHomePageItemFragment_ViewBinding(PersonalHomePageItemFragment target,
      View source) {
    this.target = target;

    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.iv_video_draf = Utils.findRequiredViewAsType(source, R.id.iv_video_draf, "field 'iv_video_draf'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the null check above with IllegalStateException.
    this.target = null;

    target.rv_recommend = null;
    target.refresh_layout = null;
    target.iv_video_draf = null;
  }
}
