/*
 * Binds VideoTrimActivity's views by id into its fields and routes clicks on trim_ok to
 * onViewClicked through a debounced listener. The one-argument constructor searches from the
 * window's decor view. unbind may run once; it clears every bound field and removes the click
 * listener.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.videotimeline.AutoHorizontalView;

public class VideoTrimActivity_ViewBinding implements Unbinder {
  private VideoTrimActivity target;

  private View trimOkView;

  @UiThread
  public VideoTrimActivity_ViewBinding(VideoTrimActivity target) {
    // Searches the whole window, so the activity's layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTrimActivity_ViewBinding(final VideoTrimActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when an id is not found, and the description string names
    // the field in that error.
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", FrameLayout.class);
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", AutoHorizontalView.class);
    target.mHandlerLeft = Utils.findRequiredView(source, R.id.handler_left, "field 'mHandlerLeft'");
    target.mHandlerRight = Utils.findRequiredView(source, R.id.handler_right, "field 'mHandlerRight'");
    target.trim_time = Utils.findRequiredViewAsType(source, R.id.tv_trim_time, "field 'trim_time'", TextView.class);
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    // The same view fills the trim_ok field and serves as the click target. It is kept in
    // trimOkView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.trim_ok, "field 'trim_ok' and method 'onViewClicked'");
    target.trim_ok = Utils.castView(view, R.id.trim_ok, "field 'trim_ok'", RoundTextView.class);
    trimOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTrimActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreview = null;
    target.recyleview = null;
    target.mHandlerLeft = null;
    target.mHandlerRight = null;
    target.trim_time = null;
    target.rl_toolbar = null;
    target.trim_ok = null;

    trimOkView.setOnClickListener(null);
    trimOkView = null;
  }
}
