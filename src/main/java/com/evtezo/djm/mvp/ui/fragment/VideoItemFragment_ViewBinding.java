/*
 * Binds VideoItemFragment's views from an inflated layout: the constructor looks up rv_video and
 * refreshLayout by id and assigns them to the fragment's fields, failing when either is missing or
 * of the wrong type, and unbind nulls them again.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoItemFragment_ViewBinding implements Unbinder {
  private VideoItemFragment target;

  @UiThread
  public VideoItemFragment_ViewBinding(VideoItemFragment target, View source) {
    this.target = target;

    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoItemFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_video = null;
    target.refresh_layout = null;
  }
}
