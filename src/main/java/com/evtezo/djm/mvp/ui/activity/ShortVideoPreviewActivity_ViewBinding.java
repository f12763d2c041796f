/*
 * Butter Knife view binding for ShortVideoPreviewActivity: the constructor finds each required
 * view by id, assigns it to the activity's field, and attaches a click listener to ll_input,
 * iv_back and iv_more that calls onViewClicked. unbind clears those fields and listeners and
 * releases the target, so a second unbind throws.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShortVideoPreviewActivity_ViewBinding implements Unbinder {
  private ShortVideoPreviewActivity target;

  private View llInputView;

  private View ivBackView;

  private View ivMoreView;

  @UiThread
  public ShortVideoPreviewActivity_ViewBinding(ShortVideoPreviewActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoPreviewActivity_ViewBinding(final ShortVideoPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // string names the field in that error.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.sliding_layout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'sliding_layout'", SlidingUpPanelLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.fl_comment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'fl_comment'", FrameLayout.class);
    target.fl_reply = Utils.findRequiredViewAsType(source, R.id.fl_reply, "field 'fl_reply'", FrameLayout.class);
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    // ll_input is bound both as a field and as a click source, so its view is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ll_input, "field 'll_input' and method 'onViewClicked'");
    target.ll_input = Utils.castView(view, R.id.ll_input, "field 'll_input'", RoundLinearLayout.class);
    llInputView = view;
    view.setOnClickListener(new ShortVideoPreviewActivityClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new ShortVideoPreviewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new ShortVideoPreviewMoreClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoPreviewActivity target = this.target;
    // The target being null marks bindings that were already cleared; this rejects a second
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.rv_video = null;
    target.sliding_layout = null;
    target.fl_content = null;
    target.fl_comment = null;
    target.fl_reply = null;
    target.status_view = null;
    target.ll_input = null;

    // Removing the listeners stops them from calling into the activity after unbinding.
    llInputView.setOnClickListener(null);
    llInputView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
