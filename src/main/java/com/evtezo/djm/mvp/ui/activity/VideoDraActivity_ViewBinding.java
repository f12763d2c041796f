/*
 * Binds the four views of the VideoDraActivity layout into its fields and attaches click listeners
 * to the edit, delete, back and select-all views, then undoes this in unbind. The back and
 * select-all views get a listener only and are held here solely so unbind can detach them. unbind
 * may run once; it nulls the target reference first, clears the target's four view fields, then
 * removes each listener.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class VideoDraActivity_ViewBinding implements Unbinder {
  private VideoDraActivity target;

  private View tvEditView;

  private View tvDeleteView;

  private View ivBackView;

  private View tvSelectAllView;

  @UiThread
  public VideoDraActivity_ViewBinding(VideoDraActivity activity) {
    // Looks ids up under the window's decor view, the root of the whole activity tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VideoDraActivity_ViewBinding(final VideoDraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new VideoDraClickListener(this, target));
    target.rv_video_dra = Utils.findRequiredViewAsType(source, R.id.rv_video_dra, "field 'rv_video_dra'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new VideoDraClickListener2(this, target));
    target.mLlEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'mLlEditLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new VideoDraClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onViewClicked'");
    tvSelectAllView = view;
    view.setOnClickListener(new VideoDraActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDraActivity target = this.target;
    // A second unbind fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEdit = null;
    target.rv_video_dra = null;
    target.mTvDelete = null;
    target.mLlEditLayout = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
  }
}
